/*
 * Turns a layout's root-view tag into its layout resource id, turns that id into a new binding
 * object built over the inflated view, and turns a variable id into the variable's name.
 * getLayoutId and the single-view getDataBinder are used in turn: a tag such as
 * "layout/item_area_0" gives R.layout.item_area, which then builds an ItemAreaBinding. Misses do
 * not throw: an unknown tag gives 0, an unknown id or 0 gives null, and a variable id outside the
 * name table gives null. The only state is the constant name table, so the methods can be called
 * in any order.
 */
package android.databinding;

import android.view.View;

import vn.evnoro.user.R;

/**
 * What the data-binding compiler generates for the app: the binding class of each layout, found by
 * the layout's id or its root tag, and the names of the layouts' variables.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;
    /**
     * Names indexed by variable id, where the position in the array is the id: id 0 is "_all" and
     * id 6 is "userInfo". After "_all" the names run in alphabetical order, and inserting or
     * reordering one shifts the name returned for every later id.
     */
    private static final String[] BR_NAMES = {"_all", "item", "name", "quantity", "size", "time", "userInfo", "visible"};

    /**
     * Picks the binding class by the layout id in one switch and constructs it over the given root
     * view with the component. Nothing is cached, so two calls for the same view build two
     * separate bindings, and each runs its own constructor work. Every layout case here needs a
     * matching tag case in getLayoutId, or a tag-driven lookup for that layout stops at 0 before
     * it reaches this switch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels are R.layout constants, which Java accepts in a switch only because they
        // are compile-time constant ints; they must also be distinct, since the language rejects
        // duplicate labels.
        switch (layoutId) {
            case R.layout.activity_billing_detail:
                // The ActivityBillingDetailBinding constructor maps thirteen view slots, wires in
                // the included toolbar binding and calls invalidateAll, so the object returned
                // here already has a rebind requested.
                return new unnamed.ActivityBillingDetailBinding(bindingComponent, view);
            case R.layout.activity_notification:
                return new unnamed.ActivityNotificationBinding(bindingComponent, view);
            case R.layout.activity_order_flow_home:
                return new unnamed.ActivityOrderFlowHomeBinding(bindingComponent, view);
            case R.layout.activity_profile_change_password:
                // activity_profile_change_password and activity_change_password are different ids
                // with different binding classes; the latter is built at the
                // activity_change_password case further down.
                return new unnamed.ActivityProfileChangePasswordBinding(bindingComponent, view);
            case R.layout.activity_profile_change_phone:
                return new unnamed.ActivityProfileChangePhoneBinding(bindingComponent, view);
            case R.layout.activity_profile_change_user_info:
                return new unnamed.ActivityProfileChangeUserInfoBinding(bindingComponent, view);
            case R.layout.dialog_confirm:
                return new unnamed.DialogConfirmBinding(bindingComponent, view);
            case R.layout.fragment_tab_host:
                return new unnamed.FragmentTabHostBinding(bindingComponent, view);
            case R.layout.fragment_order_confirm:
                return new unnamed.FragmentOrderConfirmBinding(bindingComponent, view);
            case R.layout.fragment_product_detail:
                return new unnamed.FragmentProductDetailBinding(bindingComponent, view);
            case R.layout.fragment_bank_transfer:
                return new unnamed.FragmentBankTransferBinding(bindingComponent, view);
            case R.layout.fragment_child_host:
                return new unnamed.FragmentChildHostBinding(bindingComponent, view);
            case R.layout.item_area:
                return new unnamed.ItemAreaBinding(bindingComponent, view);
            case R.layout.layout_error:
                return new unnamed.LayoutErrorBinding(bindingComponent, view);
            case R.layout.layout_item_text:
                return new unnamed.LayoutItemTextBinding(bindingComponent, view);
            case R.layout.layout_item_profile:
                return new unnamed.LayoutItemProfileBinding(bindingComponent, view);
            case R.layout.layout_item_review_of_product:
                return new unnamed.LayoutItemReviewOfProductBinding(bindingComponent, view);
            case R.layout.layout_item_section:
                return new unnamed.LayoutItemSectionBinding(bindingComponent, view);
            case R.layout.layout_item_section_review:
                return new unnamed.LayoutItemSectionReviewBinding(bindingComponent, view);
            case R.layout.layout_item_zoom_image:
                return new unnamed.LayoutItemZoomImageBinding(bindingComponent, view);
            case R.layout.layout_sliding:
                return new unnamed.LayoutSlidingBinding(bindingComponent, view);
            case R.layout.layout_toolbar:
                return new unnamed.LayoutToolbarBinding(bindingComponent, view);
            case R.layout.fragment_child_host_two:
                // fragment_child_host, fragment_child_host_two and fragment_child_host_three are
                // three ids with three binding classes, so each layout must be passed its own id.
                return new unnamed.FragmentChildHostTwoBinding(bindingComponent, view);
            case R.layout.fragment_child_host_three:
                return new unnamed.FragmentChildHostThreeBinding(bindingComponent, view);
            case R.layout.toolbar_login:
                return new unnamed.ToolbarLoginBinding(bindingComponent, view);
            case R.layout.detail_form:
                return new unnamed.DetailFormBinding(bindingComponent, view);
            case R.layout.edit_form:
                return new unnamed.EditFormBinding(bindingComponent, view);
            case R.layout.filter_options:
                return new unnamed.FilterOptionsBinding(bindingComponent, view);
            case R.layout.activity_change_password:
                // For this layout the constructor reads four slots: the root FrameLayout at 0, and
                // the two password fields and the continue button at 1 to 3.
                return new unnamed.ActivityChangePasswordBinding(bindingComponent, view);
            case R.layout.text_fields:
                return new unnamed.TextFieldsBinding(bindingComponent, view);
            case R.layout.header_list:
                return new unnamed.HeaderListBinding(bindingComponent, view);
            case R.layout.frame_topup:
                return new unnamed.FrameTopupBinding(bindingComponent, view);
            case R.layout.frame_billing:
                return new unnamed.FrameBillingBinding(bindingComponent, view);
            case R.layout.image_list:
                return new unnamed.ImageListBinding(bindingComponent, view);
            case R.layout.item_detail:
                return new unnamed.ItemDetailBinding(bindingComponent, view);
            case R.layout.item_summary:
                return new unnamed.ItemSummaryBinding(bindingComponent, view);
            case R.layout.item_list:
                return new unnamed.ItemListBinding(bindingComponent, view);
            case R.layout.pager_header:
                return new unnamed.PagerHeaderBinding(bindingComponent, view);
            case R.layout.fragment_order_list:
                return new unnamed.FragmentOrderListBinding(bindingComponent, view);
            case R.layout.refresh_list_error:
                return new unnamed.RefreshListErrorBinding(bindingComponent, view);
            case R.layout.refresh_list_error_second:
                return new unnamed.RefreshListErrorSecondBinding(bindingComponent, view);
            case R.layout.swipe_error_list:
                return new unnamed.SwipeErrorListBinding(bindingComponent, view);
            case R.layout.tab_pager:
                return new unnamed.TabPagerBinding(bindingComponent, view);
            case R.layout.fragment_tab_pager:
                // tab_pager and fragment_tab_pager likewise map to separate binding classes.
                return new unnamed.FragmentTabPagerBinding(bindingComponent, view);
            case R.layout.dialog_info_buyer:
                return new unnamed.DialogInfoBuyerBinding(bindingComponent, view);
            case R.layout.dialog_choose_fee:
                return new unnamed.DialogChooseFeeBinding(bindingComponent, view);
            case R.layout.dialog_filter_product:
                return new unnamed.DialogFilterProductBinding(bindingComponent, view);
            case R.layout.layout_item_product_style:
                return new unnamed.LayoutItemProductStyleBinding(bindingComponent, view);
            case R.layout.layout_item_dialog_single_choice:
                return new unnamed.LayoutItemDialogSingleChoiceBinding(bindingComponent, view);
            case R.layout.dialog_review:
                return new unnamed.DialogReviewBinding(bindingComponent, view);
            case R.layout.dialog_review_list:
                return new unnamed.DialogReviewListBinding(bindingComponent, view);
            case R.layout.layout_item_loading:
                return new unnamed.LayoutItemLoadingBinding(bindingComponent, view);
            case R.layout.layout_item_product_quotation:
                return new unnamed.LayoutItemProductQuotationBinding(bindingComponent, view);
            case R.layout.layout_item_invoice:
                return new unnamed.LayoutItemInvoiceBinding(bindingComponent, view);
            case R.layout.layout_item_notification:
                return new unnamed.LayoutItemNotificationBinding(bindingComponent, view);
            case R.layout.layout_item_product:
                return new unnamed.LayoutItemProductBinding(bindingComponent, view);
            case R.layout.layout_item_bank_info:
                return new unnamed.LayoutItemBankInfoBinding(bindingComponent, view);
            case R.layout.layout_item_home_catalogue:
                return new unnamed.LayoutItemHomeCatalogueBinding(bindingComponent, view);
            case R.layout.image_text_item:
                return new unnamed.ImageTextItemBinding(bindingComponent, view);
            case R.layout.fragment_account_tab:
                return new unnamed.FragmentAccountTabBinding(bindingComponent, view);
            case R.layout.fragment_billing_history:
                return new unnamed.FragmentBillingHistoryBinding(bindingComponent, view);
            case R.layout.fragment_topup:
                return new unnamed.FragmentTopupBinding(bindingComponent, view);
            case R.layout.catalogue:
                return new unnamed.CatalogueBinding(bindingComponent, view);
            case R.layout.fragment_notification_list:
                return new unnamed.FragmentNotificationListBinding(bindingComponent, view);
            case R.layout.activity_main:
                // Unlike every other case, this binding class comes from the
                // vn.evnoro.user.databinding package; spelling out the full class name in each
                // case is what lets classes from both packages sit in one switch without imports.
                return new vn.evnoro.user.databinding.ActivityMainBinding(bindingComponent, view);
        }
        // Reached for any id with no case, including the 0 that getLayoutId returns on a miss, so
        // a caller chaining the two gets null rather than an exception and must check for it.
        return null;
    }

    /**
     * The overload for a layout given as several root views returns null for every input, so no
     * layout here can be bound through a view array.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Matches the whole tag string exactly and case-sensitively, so "layout/catalogue_0" gives
     * R.layout.catalogue while "layout/catalogue_1" or "Layout/catalogue_0" gives 0.
     */
    int getLayoutId(String tag) {
        // A String switch on null would throw NullPointerException, so a view with no tag is
        // turned into the 0 miss value here first.
        if (tag == null) {
            return 0;
        }
        // A String switch compares by hashCode and then equals, so a tag that is a prefix of
        // another still lands only on its own case.
        switch (tag) {
            case "layout/activity_billing_detail_0":
                // Worked case: the tag "layout/activity_billing_detail_0" stops here with
                // R.layout.activity_billing_detail, which getDataBinder then turns into an
                // ActivityBillingDetailBinding.
                return R.layout.activity_billing_detail;
            case "layout/activity_notification_0":
                return R.layout.activity_notification;
            case "layout/activity_order_flow_home_0":
                return R.layout.activity_order_flow_home;
            // Exact matching keeps "layout/activity_profile_change_password_0" apart from
            // "layout/activity_change_password_0" further down; the two map to different layouts.
            case "layout/activity_profile_change_password_0":
                return R.layout.activity_profile_change_password;
            case "layout/activity_profile_change_phone_0":
                return R.layout.activity_profile_change_phone;
            case "layout/activity_profile_change_user_info_0":
                return R.layout.activity_profile_change_user_info;
            case "layout/dialog_confirm_0":
                return R.layout.dialog_confirm;
            case "layout/fragment_tab_host_0":
                return R.layout.fragment_tab_host;
            case "layout/fragment_order_confirm_0":
                return R.layout.fragment_order_confirm;
            case "layout/fragment_product_detail_0":
                return R.layout.fragment_product_detail;
            case "layout/fragment_bank_transfer_0":
                return R.layout.fragment_bank_transfer;
            // Exact matching keeps this tag apart from "layout/fragment_child_host_two_0" and
            // "layout/fragment_child_host_three_0", which share its prefix but map to their own
            // layouts.
            case "layout/fragment_child_host_0":
                return R.layout.fragment_child_host;
            case "layout/item_area_0":
                return R.layout.item_area;
            case "layout/layout_error_0":
                return R.layout.layout_error;
            case "layout/layout_item_text_0":
                return R.layout.layout_item_text;
            case "layout/layout_item_profile_0":
                return R.layout.layout_item_profile;
            case "layout/layout_item_review_of_product_0":
                return R.layout.layout_item_review_of_product;
            case "layout/layout_item_section_0":
                return R.layout.layout_item_section;
            case "layout/layout_item_section_review_0":
                return R.layout.layout_item_section_review;
            case "layout/layout_item_zoom_image_0":
                return R.layout.layout_item_zoom_image;
            case "layout/layout_sliding_0":
                return R.layout.layout_sliding;
            case "layout/layout_toolbar_0":
                return R.layout.layout_toolbar;
            case "layout/fragment_child_host_two_0":
                return R.layout.fragment_child_host_two;
            case "layout/fragment_child_host_three_0":
                return R.layout.fragment_child_host_three;
            case "layout/toolbar_login_0":
                return R.layout.toolbar_login;
            case "layout/detail_form_0":
                return R.layout.detail_form;
            case "layout/edit_form_0":
                return R.layout.edit_form;
            case "layout/filter_options_0":
                return R.layout.filter_options;
            case "layout/activity_change_password_0":
                return R.layout.activity_change_password;
            case "layout/text_fields_0":
                return R.layout.text_fields;
            case "layout/header_list_0":
                return R.layout.header_list;
            case "layout/frame_topup_0":
                return R.layout.frame_topup;
            case "layout/frame_billing_0":
                return R.layout.frame_billing;
            case "layout/image_list_0":
                return R.layout.image_list;
            case "layout/item_detail_0":
                return R.layout.item_detail;
            case "layout/item_summary_0":
                return R.layout.item_summary;
            case "layout/item_list_0":
                return R.layout.item_list;
            case "layout/pager_header_0":
                return R.layout.pager_header;
            case "layout/fragment_order_list_0":
                return R.layout.fragment_order_list;
            case "layout/refresh_list_error_0":
                return R.layout.refresh_list_error;
            // Likewise, "layout/refresh_list_error_second_0" is a separate layout from
            // "layout/refresh_list_error_0" above, not a variant of it.
            case "layout/refresh_list_error_second_0":
                return R.layout.refresh_list_error_second;
            case "layout/swipe_error_list_0":
                return R.layout.swipe_error_list;
            case "layout/tab_pager_0":
                return R.layout.tab_pager;
            case "layout/fragment_tab_pager_0":
                return R.layout.fragment_tab_pager;
            case "layout/dialog_info_buyer_0":
                return R.layout.dialog_info_buyer;
            case "layout/dialog_choose_fee_0":
                return R.layout.dialog_choose_fee;
            case "layout/dialog_filter_product_0":
                return R.layout.dialog_filter_product;
            case "layout/layout_item_product_style_0":
                return R.layout.layout_item_product_style;
            case "layout/layout_item_dialog_single_choice_0":
                return R.layout.layout_item_dialog_single_choice;
            case "layout/dialog_review_0":
                return R.layout.dialog_review;
            case "layout/dialog_review_list_0":
                return R.layout.dialog_review_list;
            case "layout/layout_item_loading_0":
                return R.layout.layout_item_loading;
            case "layout/layout_item_product_quotation_0":
                return R.layout.layout_item_product_quotation;
            case "layout/layout_item_invoice_0":
                return R.layout.layout_item_invoice;
            case "layout/layout_item_notification_0":
                return R.layout.layout_item_notification;
            case "layout/layout_item_product_0":
                return R.layout.layout_item_product;
            case "layout/layout_item_bank_info_0":
                return R.layout.layout_item_bank_info;
            case "layout/layout_item_home_catalogue_0":
                return R.layout.layout_item_home_catalogue;
            case "layout/image_text_item_0":
                return R.layout.image_text_item;
            case "layout/fragment_account_tab_0":
                return R.layout.fragment_account_tab;
            case "layout/fragment_billing_history_0":
                return R.layout.fragment_billing_history;
            case "layout/fragment_topup_0":
                return R.layout.fragment_topup;
            case "layout/catalogue_0":
                return R.layout.catalogue;
            case "layout/fragment_notification_list_0":
                return R.layout.fragment_notification_list;
            // The activity_main tag maps into the same R.layout table as the rest, even though its
            // binding class lives in a different package.
            case "layout/activity_main_0":
                return R.layout.activity_main;
        }
        // Android resource ids are never 0, so 0 cannot be mistaken for a real layout and serves
        // as the miss value for both unknown and null tags.
        return 0;
    }

    /**
     * Bounds-checks before indexing, so a bad id gives null rather than
     * ArrayIndexOutOfBoundsException: with eight names, id 7 gives "visible", while 8 and -1 both
     * give null.
     */
    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
