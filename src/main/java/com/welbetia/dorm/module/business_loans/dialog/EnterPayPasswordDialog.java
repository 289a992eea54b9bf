/*
 * Shows a six-digit payment password pad as a dialog shared per context. getInstance returns the
 * cached dialog and clears it through reset, so the caller then sees only the parts it configures
 * with the chained setters. Digit and delete buttons feed onClick, which edits mPassword through
 * inputPassword or deletePassword, and each edit redraws the six boxes via refreshPasswordView.
 * The left button, the right button and the back key hand the current password to the registered
 * listener and then clear it. Static fields hold the shared instance and the last context, so
 * setters must be called after getInstance.
 */
package com.welbetia.dorm.module.business_loans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * 支付密码输入框，通过{@link #getInstance(Context)}获取实例
 */
public class EnterPayPasswordDialog extends Dialog implements View.OnClickListener {
	/**
	 * Last context given to getInstance or a constructor; getInstance compares the next context
	 * against it to decide whether the cached dialog can be reused.
	 */
	public static  Context mContext;
	/**
	 * Single cached dialog, replaced whenever getInstance receives a context not equal to
	 * mContext.
	 */
	private static EnterPayPasswordDialog instance;
	private TextView           mBtnLeft;
	private TextView           mBtnRight;
	private TextView           mTvAmount;
	private TextView           mTvTitle;
	private EditText           mEtPassword1;
	private EditText           mEtPassword2;
	private EditText           mEtPassword3;
	private EditText           mEtPassword4;
	private EditText           mEtPassword5;
	private EditText           mEtPassword6;
	private ImageButton        mIbtnInputDelete;
	private Button             mBtnInput0;
	private Button             mBtnInput1;
	private Button             mBtnInput2;
	private Button             mBtnInput3;
	private Button             mBtnInput4;
	private Button             mBtnInput5;
	private Button             mBtnInput6;
	private Button             mBtnInput7;
	private Button             mBtnInput8;
	private Button             mBtnInput9;
	private CheckBox           mCboxOpenNoPwd;
	private RelativeLayout     mRlayoutNoPwd;
	/**
	 * Digits typed so far, at most six; null only until the first reset or keypress, and
	 * inputPassword treats null as empty.
	 */
	private String             mPassword;
	private ILeftClickListener  mLeftClickListener;
	private IRightClickListener mRightClickListener;

	/**
	 * Builds the dialog with the default theme; unlike getInstance it does not call reset, so
	 * initial visibility comes straight from the layout.
	 */
	public EnterPayPasswordDialog(Context context) {
		super(context);
		initContext(context);
	}

	private EnterPayPasswordDialog(Context context, int themeResId) {
		super(context, themeResId);
		initContext(context);
	}

	public static EnterPayPasswordDialog getInstance(Context context) {
		// The outer check skips the lock when the cached dialog already belongs to an equal
		// context, and the inner check repeats it under the lock. When instance is null the ||
		// short-circuits, so mContext is not read before it is first set.
		if (instance == null || !mContext.equals(context)) {
			synchronized (EnterPayPasswordDialog.class) {
				if (instance == null || !mContext.equals(context)) {
					instance = new EnterPayPasswordDialog(context, R.style.dialog_untran);
				}
			}
		}
		// Reset runs on every call, whether the dialog is reused or new, so any title, amount,
		// buttons or no-password row from the last use are hidden and the password is cleared
		// before the caller configures the dialog again.
		mContext = context;
		instance.reset();
		return instance;
	}

	private void initContext(Context context) {
		mContext = context;
		View view;
		// Content is set in the constructor rather than in onCreate, so initView binds every field
		// and the setters work before the dialog is first shown.
		view = View.inflate(context, R.layout.view_enter_pay_password, null);
		setContentView(view);
		initView(view);
	}

	private void initView(View view) {
		mBtnLeft = (TextView) view.findViewById(R.id.btn_left);
		mBtnRight = (TextView) view.findViewById(R.id.btn_right);
		mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
		mTvTitle = (TextView) view.findViewById(R.id.tv_title);
		mEtPassword1 = (EditText) view.findViewById(R.id.et_password_1);
		mEtPassword2 = (EditText) view.findViewById(R.id.et_password_2);
		mEtPassword3 = (EditText) view.findViewById(R.id.et_password_3);
		mEtPassword4 = (EditText) view.findViewById(R.id.et_password_4);
		mEtPassword5 = (EditText) view.findViewById(R.id.et_password_5);
		mEtPassword6 = (EditText) view.findViewById(R.id.et_password_6);
		mIbtnInputDelete = (ImageButton) view.findViewById(R.id.ibtn_input_delete);
		mBtnInput0 = (Button) view.findViewById(R.id.btn_input_0);
		mBtnInput1 = (Button) view.findViewById(R.id.btn_input_1);
		mBtnInput2 = (Button) view.findViewById(R.id.btn_input_2);
		mBtnInput3 = (Button) view.findViewById(R.id.btn_input_3);
		mBtnInput4 = (Button) view.findViewById(R.id.btn_input_4);
		mBtnInput5 = (Button) view.findViewById(R.id.btn_input_5);
		mBtnInput6 = (Button) view.findViewById(R.id.btn_input_6);
		mBtnInput7 = (Button) view.findViewById(R.id.btn_input_7);
		mBtnInput8 = (Button) view.findViewById(R.id.btn_input_8);
		mBtnInput9 = (Button) view.findViewById(R.id.btn_input_9);
		mCboxOpenNoPwd = (CheckBox) view.findViewById(R.id.cbox_pay_no_pwd);
		mRlayoutNoPwd = (RelativeLayout) view.findViewById(R.id.rlayout_no_pwd);
		// Both action buttons, the delete key and all ten digit keys share onClick, which tells
		// them apart by view id.
		mBtnRight.setOnClickListener(this);
		mBtnLeft.setOnClickListener(this);
		mIbtnInputDelete.setOnClickListener(this);
		mBtnInput0.setOnClickListener(this);
		mBtnInput1.setOnClickListener(this);
		mBtnInput2.setOnClickListener(this);
		mBtnInput3.setOnClickListener(this);
		mBtnInput4.setOnClickListener(this);
		mBtnInput5.setOnClickListener(this);
		mBtnInput6.setOnClickListener(this);
		mBtnInput7.setOnClickListener(this);
		mBtnInput8.setOnClickListener(this);
		mBtnInput9.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Widens the window to the full parent width, with the height wrapped around the content.
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(layoutParams);
	}

	/**
	 * Passing true shows the no-password row and unchecks its box; this is the only place the box
	 * is unchecked, since reset only hides the row.
	 */
	public EnterPayPasswordDialog setShowOpenNoPayPwd(boolean isShowOpenNoPayPwd) {

		if (isShowOpenNoPayPwd) {
			mCboxOpenNoPwd.setChecked(false);
			mRlayoutNoPwd.setVisibility(View.VISIBLE);
		} else {
			mRlayoutNoPwd.setVisibility(View.GONE);
		}
		return this;
	}

	public EnterPayPasswordDialog setTitleId(int titleId) {
		// Turns the id into text with StringHelper.ls and reuses setTitle.
		return setTitle(StringHelper.ls(titleId));
	}

	public EnterPayPasswordDialog setTitle(String content) {
		mTvTitle.setText(content);
		mTvTitle.setVisibility(View.VISIBLE);
		return this;
	}

	public EnterPayPasswordDialog setLeftButton(int buttonName, ILeftClickListener leftClickListener) {
		String name = StringHelper.ls(buttonName);
		return setLeftButton(name, leftClickListener);
	}

	/**
	 * Stores the listener that both onClick and the back key call, and makes the button visible,
	 * since reset hides it.
	 */
	public EnterPayPasswordDialog setLeftButton(String buttonName, ILeftClickListener leftClickListener) {
		mLeftClickListener = leftClickListener;
		mBtnLeft.setText(buttonName);
		mBtnLeft.setVisibility(View.VISIBLE);
		return this;
	}

	public EnterPayPasswordDialog setRightButton(int buttonName, IRightClickListener rightClickListener) {
		String name = StringHelper.ls(buttonName);
		return setRightButton(name, rightClickListener);
	}

	/**
	 * Stores the right-button listener; reset leaves that button hidden and disabled, and
	 * refreshPasswordView enables it only once six digits are entered.
	 */
	public EnterPayPasswordDialog setRightButton(String buttonName, IRightClickListener rightClickListener) {
		mRightClickListener = rightClickListener;
		mBtnRight.setText(buttonName);
		mBtnRight.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * <p>描述：刷新密码控件内容</p>
	 */
	private void refreshPasswordView() {
		// The right button is enabled only at six digits, and box n shows character n-1 or is
		// blank. For "123", boxes one to three show 1, 2 and 3, boxes four to six are empty and
		// the button stays disabled. A null password leaves every box unchanged.
		if (mPassword != null) {
			mBtnRight.setEnabled(mPassword.length() > 5);
			mEtPassword6.setText(mPassword.length() > 5 ? mPassword.charAt(5) + "" : "");
			mEtPassword5.setText(mPassword.length() > 4 ? mPassword.charAt(4) + "" : "");
			mEtPassword4.setText(mPassword.length() > 3 ? mPassword.charAt(3) + "" : "");
			mEtPassword3.setText(mPassword.length() > 2 ? mPassword.charAt(2) + "" : "");
			mEtPassword2.setText(mPassword.length() > 1 ? mPassword.charAt(1) + "" : "");
			mEtPassword1.setText(mPassword.length() > 0 ? mPassword.charAt(0) + "" : "");
		}
	}

	/**
	 * <p>描述：重置密码</p>
	 */
	private void resetPassword() {
		// Clearing to the empty string rather than null lets refreshPasswordView blank all six
		// boxes and disable the right button.
		mPassword = "";
		refreshPasswordView();
	}

	public EnterPayPasswordDialog setAmountView(String amount) {
		mTvAmount.setVisibility(View.VISIBLE);
		// The amount is parsed as HTML, so markup in the string is rendered as styled text rather
		// than shown literally.
		mTvAmount.setText(Html.fromHtml(amount));
		return this;
	}

	/**
	 * Hides every optional part and clears the password; the right button is both hidden and
	 * disabled until setRightButton shows it and six digits enable it.
	 */
	private void reset() {
		mTvAmount.setVisibility(View.GONE);
		mTvTitle.setVisibility(View.GONE);
		mTvAmount.setText("");
		mBtnRight.setVisibility(View.GONE);
		mBtnRight.setEnabled(false);
		mBtnLeft.setVisibility(View.GONE);
		mRlayoutNoPwd.setVisibility(View.GONE);
		resetPassword();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_left:
				//点击了左边
				if (mLeftClickListener != null) {
					// The listener receives whatever has been typed, possibly fewer than six
					// digits, and only then is the password cleared; with no listener the press is
					// ignored and the digits remain.
					mLeftClickListener.onLeftClick(mPassword);
					resetPassword();
				}
				break;
			case R.id.btn_right:
				//点击了右边
				if (mRightClickListener != null) {
					// Also reports whether the no-password box is checked; the password is cleared
					// after the callback returns.
					mRightClickListener.onRightClick(mPassword, mCboxOpenNoPwd.isChecked());
					resetPassword();
				}
				break;
			case R.id.btn_input_0:
				//输入了0
				inputPassword("0");
				break;
			case R.id.btn_input_1:
				//输入了1
				inputPassword("1");
				break;
			case R.id.btn_input_2:
				//输入了2
				inputPassword("2");
				break;
			case R.id.btn_input_3:
				//输入了3
				inputPassword("3");
				break;
			case R.id.btn_input_4:
				//输入了4
				inputPassword("4");
				break;
			case R.id.btn_input_5:
				//输入了5
				inputPassword("5");
				break;
			case R.id.btn_input_6:
				//输入了6
				inputPassword("6");
				break;
			case R.id.btn_input_7:
				//输入了7
				inputPassword("7");
				break;
			case R.id.btn_input_8:
				//输入了8
				inputPassword("8");
				break;
			case R.id.btn_input_9:
				//输入了9
				inputPassword("9");
				break;
			case R.id.ibtn_input_delete:
				//删除

				deletePassword();
				break;
		}
	}

	/**
	 * <p>描述：输入密码</p>
	 * 参数：<br>
	 * * @param inputNumber<br>
	 */
	private void inputPassword(String inputNumber) {
		if (mPassword == null) {
			mPassword = "";
		}
		// Presses beyond the sixth digit are ignored; the view is still refreshed, so a seventh
		// press changes nothing visible.
		if (mPassword.length() < 6) {
			mPassword += inputNumber;
		}
		refreshPasswordView();
	}

	/**
	 * <p>描述：删除</p>
	 */
	private void deletePassword() {
		// Drops the last digit; on an empty or null password nothing is removed.
		if (mPassword != null && mPassword.length() > 0) {
			mPassword = mPassword.substring(0, mPassword.length() - 1);
		}
		refreshPasswordView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back is consumed: the left listener, if any, gets the current password, and the password
		// is cleared. Returning true without calling the superclass skips the default back
		// handling, so this method does not close the dialog itself.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mLeftClickListener != null) {
				mLeftClickListener.onLeftClick(mPassword);
			}
			resetPassword();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	public interface ILeftClickListener {
		/**
		 * Receives the password as typed at the moment of the left press or back key, possibly
		 * empty.
		 */
		public void onLeftClick(String password);
	}

	public interface IRightClickListener {
		/**
		 * Receives the password and the no-password checkbox state when the right button is
		 * pressed.
		 */
		public void onRightClick(String password, boolean isCheckNoPayPsd);
}
}
