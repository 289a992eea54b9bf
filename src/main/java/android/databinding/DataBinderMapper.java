package android.databinding;

import android.view.View;

/**
 * Maps layout resource ids and tag strings to their binding classes, and binding ids to field
 * names. Every layout handled here has to show up consistently in both getDataBinder and
 * getLayoutId, or inflation and tag lookups will disagree.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view inflated from layoutId. Any id not listed here
   * gives null, so callers must expect null for layouts that have no binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires case labels to be compile-time constants, so this switch only compiles while
    // the R.layout fields are final ints. The view and bindingComponent are handed to bind()
    // unchanged.
    switch(layoutId) {
                case com.welbetia.dorm.R.layout.activity_account_balance:
                    return com.welbetia.dorm.databinding.ActivityAccountBalanceBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_account_safe:
                    return com.welbetia.dorm.databinding.ActivityAccountSafeBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_apply_for_business_loans:
                    return com.welbetia.dorm.databinding.ActivityApplyForBusinessLoansBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_box_setting:
                    return com.welbetia.dorm.databinding.ActivityBoxSettingBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_business_loans_main:
                    return com.welbetia.dorm.databinding.ActivityBusinessLoansMainBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_business_loans_main1:
                    return com.welbetia.dorm.databinding.ActivityBusinessLoansMain1Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_data_reupload:
                    return com.welbetia.dorm.databinding.ActivityDataReuploadBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_dorm_setting:
                    return com.welbetia.dorm.databinding.ActivityDormSettingBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_emergency_contact_layout:
                    return com.welbetia.dorm.databinding.ActivityEmergencyContactLayoutBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_exchange_record_detail:
                    return com.welbetia.dorm.databinding.ActivityExchangeRecordDetailBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_cart:
                    return com.welbetia.dorm.databinding.ActivityPurchaseCartBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_coupon:
                    return com.welbetia.dorm.databinding.ActivityPurchaseCouponBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_editaddress:
                    return com.welbetia.dorm.databinding.ActivityPurchaseEditaddressBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_editremark:
                    return com.welbetia.dorm.databinding.ActivityPurchaseEditremarkBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_makesurepurchase:
                    return com.welbetia.dorm.databinding.ActivityPurchaseMakesurepurchaseBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_orderdetail:
                    return com.welbetia.dorm.databinding.ActivityPurchaseOrderdetailBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_pay:
                    return com.welbetia.dorm.databinding.ActivityPurchasePayBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_paybackfailed:
                    return com.welbetia.dorm.databinding.ActivityPurchasePaybackfailedBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_paybacksuccess:
                    return com.welbetia.dorm.databinding.ActivityPurchasePaybacksuccessBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_shopmanage_editprice:
                    return com.welbetia.dorm.databinding.ActivityPurchaseShopmanageEditpriceBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_shopmanage_shopinfo:
                    return com.welbetia.dorm.databinding.ActivityPurchaseShopmanageShopinfoBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_purchase_suppliserdetail:
                    return com.welbetia.dorm.databinding.ActivityPurchaseSuppliserdetailBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_super_dorm_list_item_detail:
                    return com.welbetia.dorm.databinding.ActivitySuperDormListItemDetailBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_super_dorm_list_item_detail1:
                    return com.welbetia.dorm.databinding.ActivitySuperDormListItemDetail1Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_super_pay:
                    return com.welbetia.dorm.databinding.ActivitySuperPayBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_super_pay_result1:
                    return com.welbetia.dorm.databinding.ActivitySuperPayResult1Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_super_qr:
                    return com.welbetia.dorm.databinding.ActivitySuperQrBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_upload_photo:
                    return com.welbetia.dorm.databinding.ActivityUploadPhotoBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_withdraw:
                    return com.welbetia.dorm.databinding.ActivityWithdrawBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.activity_withdraw_mk:
                    return com.welbetia.dorm.databinding.ActivityWithdrawMkBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.dialog_caigoubao:
                    return com.welbetia.dorm.databinding.DialogCaigoubaoBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.dialog_purchase_supplier_shopdetail:
                    return com.welbetia.dorm.databinding.DialogPurchaseSupplierShopdetailBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.dialog_wheelpicker:
                    return com.welbetia.dorm.databinding.DialogWheelpickerBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_account_balance:
                    return com.welbetia.dorm.databinding.FragmentAccountBalanceBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_apply_for_step_five:
                    return com.welbetia.dorm.databinding.FragmentApplyForStepFiveBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_apply_for_step_four:
                    return com.welbetia.dorm.databinding.FragmentApplyForStepFourBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_apply_for_step_one:
                    return com.welbetia.dorm.databinding.FragmentApplyForStepOneBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_apply_for_step_three:
                    return com.welbetia.dorm.databinding.FragmentApplyForStepThreeBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_apply_for_step_two:
                    return com.welbetia.dorm.databinding.FragmentApplyForStepTwoBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_business_loans:
                    return com.welbetia.dorm.databinding.FragmentBusinessLoansBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.fragment_shop_setting:
                    return com.welbetia.dorm.databinding.FragmentShopSettingBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.header_purchse_shop_list:
                    return com.welbetia.dorm.databinding.HeaderPurchseShopListBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_exchange_record:
                    return com.welbetia.dorm.databinding.ItemExchangeRecordBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchase_coupon:
                    return com.welbetia.dorm.databinding.ItemPurchaseCouponBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchase_order_listitem:
                    return com.welbetia.dorm.databinding.ItemPurchaseOrderListitemBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchase_suplier:
                    return com.welbetia.dorm.databinding.ItemPurchaseSuplierBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchaseshops_shop:
                    return com.welbetia.dorm.databinding.ItemPurchaseshopsShopBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchaseshops_shop_cart:
                    return com.welbetia.dorm.databinding.ItemPurchaseshopsShopCartBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_purchaseshops_shop_edit:
                    return com.welbetia.dorm.databinding.ItemPurchaseshopsShopEditBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.item_super_dorm:
                    return com.welbetia.dorm.databinding.ItemSuperDormBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_bus_loans_01:
                    return com.welbetia.dorm.databinding.LayoutBusLoans01Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_bus_loans_02:
                    return com.welbetia.dorm.databinding.LayoutBusLoans02Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_bus_loans_0201:
                    return com.welbetia.dorm.databinding.LayoutBusLoans0201Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_bus_loans_03:
                    return com.welbetia.dorm.databinding.LayoutBusLoans03Binding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_developed_item_child:
                    return com.welbetia.dorm.databinding.LayoutDevelopedItemChildBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_developed_item_detail:
                    // The binding class here does not follow the layout name plus "Binding". A
                    // rename of this layout or class has to be matched by hand.
                    return com.welbetia.dorm.databinding.LayoutDevelopedDetail.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_developed_item_group:
                    return com.welbetia.dorm.databinding.LayoutDevelopedItemGroupBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.layout_repayment_plan_item:
                    // This is the same case as above: the class name is not derived from
                    // layout_repayment_plan_item, so check it when renaming either one.
                    return com.welbetia.dorm.databinding.RepaymentPlanItem.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.view_enter_pay_password:
                    return com.welbetia.dorm.databinding.ViewEnterPayPasswordBinding.bind(view, bindingComponent);
                case com.welbetia.dorm.R.layout.view_order_head:
                    return com.welbetia.dorm.databinding.ViewOrderHeadBinding.bind(view, bindingComponent);
        }
    // An unknown layout falls through to null and does not throw.
    return null;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root view tag such as "layout/item_super_dorm_0" into its layout id. Only the exact
   * tag with the "_0" suffix matches, so "layout/item_super_dorm" without it returns 0. A return
   * of 0 means no match.
   */
  int getLayoutId(String tag) {
    // A view without a tag gives 0 rather than a NullPointerException from hashCode().
    if (tag == null) {
      return 0;
    }
    // Match on the hash first, then confirm the exact tag
    final int code = tag.hashCode();
    // Each case label is tag.hashCode() of the string it checks. Any change to a tag string needs
    // its label recomputed. Two tags that share a hash would need both equals checks inside one
    // case, because a repeated label does not compile.
    switch(code) {
      case -2139942526: {
        if(tag.equals("layout/item_super_dorm_0")) {
          return com.welbetia.dorm.R.layout.item_super_dorm;
        }
        // When the hash matches but the string does not, the break drops through to the final
        // return 0 and is not treated as a match.
        break;
      }
      case -2137344374: {
        if(tag.equals("layout/item_purchase_order_listitem_0")) {
          return com.welbetia.dorm.R.layout.item_purchase_order_listitem;
        }
        break;
      }
      case -2130107231: {
        if(tag.equals("layout/activity_super_qr_0")) {
          return com.welbetia.dorm.R.layout.activity_super_qr;
        }
        break;
      }
      case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return com.welbetia.dorm.R.layout.activity_withdraw;
        }
        break;
      }
      case -2001889840: {
        if(tag.equals("layout/header_purchse_shop_list_0")) {
          return com.welbetia.dorm.R.layout.header_purchse_shop_list;
        }
        break;
      }
      case -1912439143: {
        if(tag.equals("layout/activity_business_loans_main1_0")) {
          return com.welbetia.dorm.R.layout.activity_business_loans_main1;
        }
        break;
      }
      case -1804060033: {
        if(tag.equals("layout/view_enter_pay_password_0")) {
          return com.welbetia.dorm.R.layout.view_enter_pay_password;
        }
        break;
      }
      case -1780501534: {
        if(tag.equals("layout/activity_box_setting_0")) {
          return com.welbetia.dorm.R.layout.activity_box_setting;
        }
        break;
      }
      case -1739492982: {
        if(tag.equals("layout/activity_purchase_paybackfailed_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_paybackfailed;
        }
        break;
      }
      case -1700534355: {
        if(tag.equals("layout/fragment_apply_for_step_three_0")) {
          return com.welbetia.dorm.R.layout.fragment_apply_for_step_three;
        }
        break;
      }
      case -1690425957: {
        if(tag.equals("layout/activity_account_safe_0")) {
          return com.welbetia.dorm.R.layout.activity_account_safe;
        }
        break;
      }
      case -1657537875: {
        if(tag.equals("layout/dialog_caigoubao_0")) {
          return com.welbetia.dorm.R.layout.dialog_caigoubao;
        }
        break;
      }
      case -1610218198: {
        if(tag.equals("layout/activity_super_pay_0")) {
          return com.welbetia.dorm.R.layout.activity_super_pay;
        }
        break;
      }
      case -1440639649: {
        if(tag.equals("layout/activity_super_pay_result1_0")) {
          return com.welbetia.dorm.R.layout.activity_super_pay_result1;
        }
        break;
      }
      case -1377395600: {
        if(tag.equals("layout/activity_upload_photo_0")) {
          return com.welbetia.dorm.R.layout.activity_upload_photo;
        }
        break;
      }
      case -1352787289: {
        if(tag.equals("layout/activity_apply_for_business_loans_0")) {
          return com.welbetia.dorm.R.layout.activity_apply_for_business_loans;
        }
        break;
      }
      case -1106194959: {
        if(tag.equals("layout/item_purchaseshops_shop_0")) {
          return com.welbetia.dorm.R.layout.item_purchaseshops_shop;
        }
        break;
      }
      case -1008810939: {
        if(tag.equals("layout/fragment_apply_for_step_five_0")) {
          return com.welbetia.dorm.R.layout.fragment_apply_for_step_five;
        }
        break;
      }
      case -1003287111: {
        if(tag.equals("layout/fragment_apply_for_step_four_0")) {
          return com.welbetia.dorm.R.layout.fragment_apply_for_step_four;
        }
        break;
      }
      case -913165976: {
        if(tag.equals("layout/activity_purchase_editaddress_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_editaddress;
        }
        break;
      }
      case -902560360: {
        if(tag.equals("layout/activity_purchase_paybacksuccess_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_paybacksuccess;
        }
        break;
      }
      case -635172634: {
        if(tag.equals("layout/activity_purchase_pay_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_pay;
        }
        break;
      }
      case -570193636: {
        if(tag.equals("layout/activity_super_dorm_list_item_detail1_0")) {
          return com.welbetia.dorm.R.layout.activity_super_dorm_list_item_detail1;
        }
        break;
      }
      case -540412758: {
        if(tag.equals("layout/activity_purchase_coupon_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_coupon;
        }
        break;
      }
      case -495187885: {
        if(tag.equals("layout/activity_dorm_setting_0")) {
          return com.welbetia.dorm.R.layout.activity_dorm_setting;
        }
        break;
      }
      case -379640519: {
        if(tag.equals("layout/activity_withdraw_mk_0")) {
          return com.welbetia.dorm.R.layout.activity_withdraw_mk;
        }
        break;
      }
      case -252964110: {
        if(tag.equals("layout/item_purchase_suplier_0")) {
          return com.welbetia.dorm.R.layout.item_purchase_suplier;
        }
        break;
      }
      case -223450561: {
        if(tag.equals("layout/dialog_purchase_supplier_shopdetail_0")) {
          return com.welbetia.dorm.R.layout.dialog_purchase_supplier_shopdetail;
        }
        break;
      }
      case -163193249: {
        if(tag.equals("layout/fragment_business_loans_0")) {
          return com.welbetia.dorm.R.layout.fragment_business_loans;
        }
        break;
      }
      case -132137609: {
        if(tag.equals("layout/layout_developed_item_group_0")) {
          return com.welbetia.dorm.R.layout.layout_developed_item_group;
        }
        break;
      }
      case -6868129: {
        if(tag.equals("layout/activity_exchange_record_detail_0")) {
          return com.welbetia.dorm.R.layout.activity_exchange_record_detail;
        }
        break;
      }
      case 320702676: {
        if(tag.equals("layout/layout_developed_item_child_0")) {
          return com.welbetia.dorm.R.layout.layout_developed_item_child;
        }
        break;
      }
      case 323218463: {
        if(tag.equals("layout/activity_purchase_shopmanage_editprice_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_shopmanage_editprice;
        }
        break;
      }
      case 604825808: {
        if(tag.equals("layout/activity_account_balance_0")) {
          return com.welbetia.dorm.R.layout.activity_account_balance;
        }
        break;
      }
      case 628982000: {
        if(tag.equals("layout/activity_purchase_suppliserdetail_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_suppliserdetail;
        }
        break;
      }
      case 674344695: {
        if(tag.equals("layout/activity_super_dorm_list_item_detail_0")) {
          return com.welbetia.dorm.R.layout.activity_super_dorm_list_item_detail;
        }
        break;
      }
      case 737072539: {
        if(tag.equals("layout/layout_developed_item_detail_0")) {
          return com.welbetia.dorm.R.layout.layout_developed_item_detail;
        }
        break;
      }
      case 742985598: {
        if(tag.equals("layout/layout_repayment_plan_item_0")) {
          return com.welbetia.dorm.R.layout.layout_repayment_plan_item;
        }
        break;
      }
      case 945733109: {
        if(tag.equals("layout/fragment_apply_for_step_one_0")) {
          return com.welbetia.dorm.R.layout.fragment_apply_for_step_one;
        }
        break;
      }
      case 950628443: {
        if(tag.equals("layout/fragment_apply_for_step_two_0")) {
          return com.welbetia.dorm.R.layout.fragment_apply_for_step_two;
        }
        break;
      }
      case 952047215: {
        if(tag.equals("layout/activity_data_reupload_0")) {
          return com.welbetia.dorm.R.layout.activity_data_reupload;
        }
        break;
      }
      case 1033198050: {
        if(tag.equals("layout/fragment_shop_setting_0")) {
          return com.welbetia.dorm.R.layout.fragment_shop_setting;
        }
        break;
      }
      case 1147726289: {
        if(tag.equals("layout/fragment_account_balance_0")) {
          return com.welbetia.dorm.R.layout.fragment_account_balance;
        }
        break;
      }
      case 1217582094: {
        if(tag.equals("layout/activity_purchase_editremark_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_editremark;
        }
        break;
      }
      case 1412119012: {
        if(tag.equals("layout/activity_purchase_cart_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_cart;
        }
        break;
      }
      case 1427164718: {
        if(tag.equals("layout/item_purchase_coupon_0")) {
          return com.welbetia.dorm.R.layout.item_purchase_coupon;
        }
        break;
      }
      case 1429922224: {
        if(tag.equals("layout/item_purchaseshops_shop_cart_0")) {
          return com.welbetia.dorm.R.layout.item_purchaseshops_shop_cart;
        }
        break;
      }
      // The labels for layout_bus_loans_01, _02 and _03 differ by 961 each: 1476548126 -
      // 1476547165 = 961. That is because String.hashCode weights the digit before the
      // two-character "_0" suffix by 31^2 = 961, and the digits differ by 1. It gives a quick
      // check that these labels fit their strings.
      case 1476547165: {
        if(tag.equals("layout/layout_bus_loans_01_0")) {
          return com.welbetia.dorm.R.layout.layout_bus_loans_01;
        }
        break;
      }
      case 1476548126: {
        if(tag.equals("layout/layout_bus_loans_02_0")) {
          return com.welbetia.dorm.R.layout.layout_bus_loans_02;
        }
        break;
      }
      case 1476549087: {
        if(tag.equals("layout/layout_bus_loans_03_0")) {
          return com.welbetia.dorm.R.layout.layout_bus_loans_03;
        }
        break;
      }
      case 1489682970: {
        if(tag.equals("layout/item_purchaseshops_shop_edit_0")) {
          return com.welbetia.dorm.R.layout.item_purchaseshops_shop_edit;
        }
        break;
      }
      case 1581247174: {
        if(tag.equals("layout/activity_purchase_shopmanage_shopinfo_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_shopmanage_shopinfo;
        }
        break;
      }
      case 1581295261: {
        if(tag.equals("layout/activity_purchase_orderdetail_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_orderdetail;
        }
        break;
      }
      case 1622145183: {
        if(tag.equals("layout/layout_bus_loans_0201_0")) {
          return com.welbetia.dorm.R.layout.layout_bus_loans_0201;
        }
        break;
      }
      case 1657291091: {
        if(tag.equals("layout/activity_emergency_contact_layout_0")) {
          return com.welbetia.dorm.R.layout.activity_emergency_contact_layout;
        }
        break;
      }
      case 1834999848: {
        if(tag.equals("layout/dialog_wheelpicker_0")) {
          return com.welbetia.dorm.R.layout.dialog_wheelpicker;
        }
        break;
      }
      case 1868598856: {
        if(tag.equals("layout/activity_purchase_makesurepurchase_0")) {
          return com.welbetia.dorm.R.layout.activity_purchase_makesurepurchase;
        }
        break;
      }
      case 1875988311: {
        if(tag.equals("layout/view_order_head_0")) {
          return com.welbetia.dorm.R.layout.view_order_head;
        }
        break;
      }
      case 1877972442: {
        if(tag.equals("layout/activity_business_loans_main_0")) {
          return com.welbetia.dorm.R.layout.activity_business_loans_main;
        }
        break;
      }
      case 1914347703: {
        if(tag.equals("layout/item_exchange_record_0")) {
          return com.welbetia.dorm.R.layout.item_exchange_record;
        }
        break;
      }
    }
    // Reached for a hash that has no case and also for a hash that matches but fails equals. In
    // both cases the result is 0.
    return 0;
  }

  /**
   * Returns the field name stored at index id. An id below 0 or at or past the array length
   * returns null and never throws ArrayIndexOutOfBoundsException. For example, id 0 gives "_all"
   * and id 1 gives "CouponTips".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing. sKeys.length is the only limit, so the array can
    // grow without changes here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
    /**
     * This nested class holds the table apart from the outer class. Being a static nested class,
     * its array is set up when InnerBrLookup is first used and not when the mapper is.
     */
    private static class InnerBrLookup {
        /**
         * The id is the position in this array, so the order is part of the contract. Inserting,
         * removing or reordering an entry changes the name returned for every id after that point.
         * The entry at index 0 is "_all". Near-duplicates such as "auth", "_auth" and "_Auth", or
         * "edithandler" and "editHandler", are distinct entries and must not be merged.
         */
        static String[] sKeys = new String[]{
            "_all",
            "CouponTips",
            "_Auth",
            "_agree_agreement",
            "_auth",
            "_check_deal",
            "_open_purse",
            "_sesame",
            "_vertify_clickable",
            "account_apply_days",
            "account_base_info",
            "account_status",
            "accuracy",
            "adapter",
            "add_time",
            "additionalVouchersUrl",
            "address",
            "address_book",
            "altitude",
            "altitudeAccuracy",
            "apply_step",
            "area",
            "auth",
            "authStatus",
            "auth_call_list",
            "auth_contacts_general_list",
            "auth_contacts_list",
            "available_consume",
            "available_credit",
            "available_installment",
            "available_loan",
            "avatar",
            "backUrl",
            "bankList",
            "bank_card_tail",
            "bank_code",
            "bank_name",
            "bean03",
            "birthday",
            "box_price",
            "business",
            "cached_name",
            "cached_number_label",
            "cached_number_type",
            "call_records",
            "call_records_status",
            "cancel_time",
            "card_no",
            "categories",
            "classmates_name",
            "classmates_phone",
            "code",
            "collection",
            "consumption_is_available",
            "contacts",
            "contacts_auth_status",
            "contacts_info",
            "contacts_type",
            "cordova",
            "country",
            "coupon",
            "create_time",
            "curRepay",
            "currentPeriod",
            "data",
            "dataList",
            "date",
            "dateRegular",
            "dateStr",
            "dealUrl",
            "department",
            "discount_amount",
            "display_name",
            "dormSuperRelation",
            "dorm_account_status",
            "dorm_address",
            "dorm_id",
            "dorm_name",
            "dorm_super",
            "duration",
            "edit",
            "editAddress",
            "editHandler",
            "edithandler",
            "eduDegreeList",
            "edu_degree",
            "edu_degree_str",
            "email",
            "emergency",
            "emergencyResult",
            "emergency_contact",
            "emergency_contacts_status",
            "entrance_year",
            "exemption_status",
            "expand",
            "expired",
            "family_name",
            "financeLoandetails",
            "flag",
            "follower_list",
            "follower_uid",
            "formatted",
            "frontUrl",
            "get_money_available",
            "give_name",
            "hand_id_card",
            "handleUrl",
            "handler",
            "hanlder",
            "hasAddress",
            "hasCoupon",
            "hasExpired",
            "have_password",
            "heading",
            "honorific_prefix",
            "honorific_suffix",
            "id",
            "id_card_back_url",
            "id_card_direct_url",
            "id_card_handheld_url",
            "id_card_instead",
            "id_card_no",
            "id_card_positive",
            "image",
            "image_height",
            "image_width",
            "info",
            "installment",
            "installmentAll",
            "installmentAmount",
            "installmentFee",
            "installmentNumber",
            "installmentOriginalFee",
            "installmentServiceFee",
            "invite_code",
            "isEmpty",
            "isExceed",
            "isPaySuccess",
            "isRightPage",
            "isSuperDorm",
            "is_auth",
            "is_collect",
            "is_super_dorm",
            "iscollection",
            "latitude",
            "lead",
            "left",
            "leftAmount",
            "line_apply_days",
            "line_status",
            "list",
            "list1",
            "list2",
            "list3",
            "listener",
            "loanAmount",
            "loan_status",
            "locality",
            "longitude",
            "major_name",
            "manager_photo_url",
            "manageshop",
            "manufacturer",
            "menu",
            "menuTitle",
            "menu_name",
            "middle_name",
            "model",
            "money",
            "myName",
            "name",
            "new_a",
            "nickname",
            "nobtn",
            "note",
            "notify_url",
            "number",
            "old_status",
            "open_desc",
            "open_have",
            "orderDetail",
            "order_amount",
            "order_id",
            "order_num",
            "order_status",
            "order_time",
            "origin_dorm_id",
            "origin_event_id",
            "origin_money",
            "parents_name",
            "parents_phone",
            "passwords",
            "payInfo",
            "pay_amount",
            "pay_time",
            "payresult",
            "period",
            "phone",
            "phone_records_authorization",
            "photos",
            "pickerList",
            "plan",
            "planRepayDate",
            "platform",
            "position",
            "position_authorization",
            "position_info",
            "position_status",
            "postal_code",
            "pref",
            "presenter",
            "presenter03",
            "price",
            "promo_code",
            "promotionCode",
            "pswStatus",
            "pwd",
            "rawid",
            "realRepayment",
            "reason",
            "recent_bill_amount",
            "record",
            "region",
            "remark",
            "repaymentPlan",
            "repaymentStatus",
            "repo_num",
            "repos",
            "request",
            "reward_money",
            "roommate_name",
            "roommate_phone",
            "school_roll_back_url",
            "school_roll_direct_url",
            "sdk_str",
            "selectnum",
            "seller_relation",
            "send_time",
            "sesame",
            "sesame_credit",
            "shifa",
            "shop",
            "showTips",
            "site_name",
            "slide",
            "slides",
            "speed",
            "spread_link",
            "staging_available",
            "status",
            "step1Request",
            "step4view",
            "street_address",
            "studentIdCardBackUrl",
            "studentIdCardFrontUrl",
            "student_id_card_back_url",
            "student_id_card_front_url",
            "subDorm",
            "sub_seller_num",
            "sub_seller_super_num",
            "success_loan",
            "suggest_price",
            "superDormRegister",
            "superPayInfo",
            "super_dorm",
            "supplier",
            "supplierName",
            "supplier_name",
            "suppliershop",
            "telephone",
            "time",
            "timestamp",
            "title",
            "token",
            "totalAmount",
            "totalCount",
            "total_credit",
            "type",
            "uid",
            "update_time",
            "upload",
            "uploadPhotoBean",
            "url",
            "user",
            "user_relation",
            "uuid",
            "value",
            "verify_code",
            "version",
            "vertify_btn_content",
            "view",
            "whereEnter",
            "with_campus_manager_photo_url",
            "yemao_price",
            "zhima_auth_status"
        };
    }
}
