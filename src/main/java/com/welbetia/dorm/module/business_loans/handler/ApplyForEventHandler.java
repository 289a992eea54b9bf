/*
 * Builds the input listeners and bottom wheel-picker dialogs that fill the request objects of a
 * multi-step application form. Each TextWatcher factory copies the whole text of one field into a
 * request bean after every edit, and an integer field code chooses the setter. Each picker method
 * loads a string list into a DialogWheelpickerBinding and preselects the bean's current value when
 * that value is in the list. It tracks the wheel choice in a one-element array and writes it to
 * the bean only when tv_ok is clicked; tv_cancel dismisses without writing. The handler keeps no
 * state of its own, so one instance can serve every step.
 */
package com.welbetia.dorm.module.business_loans.handler;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.databinding.DialogWheelpickerBinding;
import com.welbetia.dorm.module.business_loans.net.request.Step1Request;
import com.welbetia.dorm.module.business_loans.net.request.Step2Request;
import com.welbetia.dorm.module.business_loans.net.result.sub.BankList;
import com.welbetia.dorm.module.business_loans.pojo.ApplyForStep3;
import com.welbetia.dorm.module.business_loans.widget.wheelpicker.WheelPicker;
import com.welbetia.dorm.utilty.DateUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ApplyForEventHandler {

    /**
     * Earliest year offered by selectSchoolYears; the list runs from the computed current year
     * down to this value, inclusive.
     */
    public static final int MIN_ENTER_SCHOOL = 2008;

    /**
     * Field codes for textChangeListnerByStepOne; any other code yields a watcher that writes
     * nothing.
     */
    public static final int NEMA = 1;
    public static final int ID_CARD = 2;
    public static final int E_MAIL = 3;

    /**
     * The request is updated in afterTextChanged, so it always holds the full current text,
     * including an empty string after the field is cleared.
     */
    public TextWatcher textChangeListnerByStepOne(Context context, Step1Request request, int whichEdit) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (whichEdit == NEMA) {
                    request.setName(s.toString());
                } else if (whichEdit == ID_CARD) {
                    request.setId_card_no(s.toString());
                } else if (whichEdit == E_MAIL) {
                    request.setEmail(s.toString());
                }

            }
        };
    }

    /**
     * Step-two codes are literals: 1 is site name, 4 is major name and 5 is dorm address; codes 2
     * and 3, and any others, leave the bean unchanged.
     */
    public TextWatcher textChangeListnerByStepTwo(Context context, Step2Request bean, int whichEdit) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (whichEdit == 1) {
                    bean.setSite_name(content);
                } else if (whichEdit == 2) {

                } else if (whichEdit == 3) {

                } else if (whichEdit == 4) {
                    bean.setMajor_name(content);
                } else if (whichEdit == 5) {
                    bean.setDorm_address(content);
                }
            }
        };
    }

    /**
     * Step-three codes: 2 is card number, 3 is telephone and 4 is verification code; code 1 and
     * any others write nothing.
     */
    public TextWatcher textChangeListnerByStepThree(Context context, ApplyForStep3 bean, int whichEdit) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (whichEdit == 2) {
                    bean.setCard_no(content);
                } else if (whichEdit == 3) {
                    bean.setTelephone(content);
                } else if (whichEdit == 4) {
                    bean.setVerify_code(content);
                }
            }
        };
    }


    /**
     * Shows a year picker and stores the confirmed year string as the bean's entrance year. The
     * one-element arrays let the anonymous listeners change values captured from this method,
     * which Java requires to be effectively final.
     */
    public void selectSchoolYears(final Context context, Step2Request bean) {
        final int[] position = {0};
        final String[] school = {""};
        ArrayList<String> list = new ArrayList<>();
        final int curYears = DateUtil.calcEnterSchoolYears(new Date());
        // Inserting each year at the front and then reversing gives descending order. With a
        // current year of 2010, the inserts produce [2008, 2009, 2010] and the reverse makes
        // [2010, 2009, 2008], so index 0 is the newest year.
        for (int i = curYears; i >= MIN_ENTER_SCHOOL ; i--) {
            list.add(0,String.valueOf(i));
        }
        Collections.reverse(list);//反转下

        // A saved year that is in the list is preselected at its index; otherwise the wheel starts
        // at index 0 and the default is the newest year. list.get(0) needs the computed year to be
        // at least MIN_ENTER_SCHOOL, or the list is empty.
        final String schoolYears = bean.getEntrance_year();
        if (!TextUtils.isEmpty(schoolYears) && list.contains(schoolYears)) {
            school[0] = schoolYears;
            position[0] = list.indexOf(schoolYears);
        }else {
            school[0] = list.get(0);
        }

        final DialogWheelpickerBinding binding = DialogWheelpickerBinding.inflate(LayoutInflater.from(context));
        binding.setVariable(151, list);
        binding.wp1.setSelectedItemPosition(position[0]);
        binding.wp1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only the local copy changes while scrolling; the bean keeps its old value until
                // tv_ok.
                school[0] = String.valueOf(data);
            }
        });

        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(binding.getRoot()));
        builder.setGravity(Gravity.BOTTOM);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_ok) {
                    // A blank selection never overwrites a stored year.
                    if (!TextUtils.isEmpty(school[0])) {
                        bean.setEntrance_year(school[0]); //更新入学年
                    }
                    dialog.dismiss();
                } else if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                }
            }
        });
        DialogPlus dialog = builder.create();
        dialog.show();

    }


    /**
     * The bean stores the education level as a 1-based number, while the wheel uses 0-based
     * positions into the edu_degree string array. A stored level of 3 opens the wheel at index 2.
     * A stored 0 means unset, so the wheel opens at index 0 and OK without scrolling commits level
     * 1.
     */
    public void setlectAcademicLevel(Context context, Step2Request bean) {
        Log.d("ApplyForEventHandler", bean.toString());

        final int[] position = {0};
        final int[] level = {0};
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, context.getResources().getStringArray(R.array.edu_degree)); //设置默认数据

        int academicLevel = bean.getEdu_degree();
        if (academicLevel != 0) {
            level[0] = academicLevel;
            position[0] = academicLevel - 1;
        }else {
            level[0] = 1;
        }

        final DialogWheelpickerBinding binding = DialogWheelpickerBinding.inflate(LayoutInflater.from(context));
        binding.setVariable(151, list);
        binding.wp1.setSelectedItemPosition(position[0]);
        binding.wp1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Converts the wheel index back to the 1-based level; index 0 becomes level 1.
                level[0] = position + 1;
            }
        });

        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(binding.getRoot()));
        builder.setGravity(Gravity.BOTTOM);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_ok) {
                    if (level[0] != 0) {
                        bean.setEdu_degree(level[0]); //更新学历
                    }
                    dialog.dismiss();
                } else if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                }
            }
        });
        DialogPlus dialog = builder.create();
        dialog.show();
    }

    /**
     * pickerList is a raw List read as BankList entries, so its elements must be BankList or the
     * loop fails with a ClassCastException. It must hold at least one bank, because the fallback
     * selection reads index 0.
     */
    public void selectBankName(Context context, ApplyForStep3 request, List pickerList) {
        Log.d("ApplyForEventHandler", request.toString());
        final List<BankList> bankList = pickerList;
        ArrayList<String> list = new ArrayList<>();
        for (BankList bank : bankList) {
            list.add(bank.getName());
        }

        final int[] position = {0};
        final String[] bankName = {""};
        String bank = request.getBank_name();

        // The saved bank name is preselected only when it matches an entry exactly; otherwise the
        // first bank is the default.
        if (!TextUtils.isEmpty(bank) && list.contains(bank)) {
            bankName[0] = bank;
            position[0] = list.indexOf(bank);
        } else {
            bankName[0] = list.get(0);
        }

        final DialogWheelpickerBinding binding = DialogWheelpickerBinding.inflate(LayoutInflater.from(context));
        binding.setTitle("请选择银行");
        binding.setVariable(151, list);
        binding.wp1.setSelectedItemPosition(position[0]);
        binding.wp1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(WheelPicker picker, String data, int position) {
                KLog.a(data);
                bankName[0] = data;
            }
        });

        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(binding.getRoot()));
        builder.setGravity(Gravity.BOTTOM);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_ok) {
                    if (!TextUtils.isEmpty(bankName[0])) {
                        request.setBank_name(bankName[0]); //设置数据

                        // The code comes from the first entry whose name equals the confirmed one,
                        // so with duplicate names the earlier entry's code wins; if none matches,
                        // the stored code stays as it was.
                        for (BankList bank : bankList) {
                            if (bank.getName().equals(bankName[0])) {
                                String code = bank.getCode();
                                request.setBank_code(code);
                                break;
                            }
                        }
                    }
                    dialog.dismiss();
                } else if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                }
            }
        });
        DialogPlus dialog = builder.create();
        dialog.show();
    }
}
