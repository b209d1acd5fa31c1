package mob.banking.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper whose only state here is a table from layout resource ids to small local
 * codes, filled once when the class is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to a local integer code.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // The codes run from 1 to 187 without gaps, one per layout, in the alphabetical order of the
    // layout names. Zero is never stored, so SparseIntArray.get, which returns 0 for a missing
    // key, tells an unlisted layout apart from every listed one. Inserting a layout in the middle
    // shifts every later code by one, so anything that compares against these numbers must use the
    // same numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    // Keys are the generated R.layout ints, which are only known at build time, so the table is
    // filled here at class load rather than written as constants. Putting the same key twice would
    // silently keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_phone_with_shahkar, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_loan_request, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bail_inquiry, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_host, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_service, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceiling_report_filter, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_agent, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_inquiry_receivers, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_transfer_chain, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combine_banks, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combine_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_recyclerview, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_certificate, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_book, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_cashing, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_issue, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_revoke, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_satchel, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_qrcode_for_loans, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_bounced_cheques, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_belnotix_id_and_series_serial, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_package_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_recycler, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limitation_card, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limitationcard_report_filter, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_confirm, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_filter, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_insurance, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_settlement, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_change_user, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pichak_cheque_confirm, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_promissory, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_card_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_main, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan_contract, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_to_close_deposit, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_samat_loan_inquiry, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_base_report_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_accept, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_inquiry, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_parent, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_register, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_status, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_preview, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling_confirm, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling_request, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_force, 55);
    // The alphabetical order continues across name prefixes, so the dialog, item, fragment, layout
    // and view layouts carry on the numbering from the activity layouts instead of starting their
    // own ranges.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_with_description, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_cheque_belnotix_id_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_digital_certificate, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_payment_menu, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_authentication, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_apply_permission, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_permissions_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_serial_authentication, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile_number, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_card, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_agent_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_transfer_chain_detail, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_deposit_filter, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_deposit_list, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_close_request, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_close_request_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_bounced_cheques, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_register_digital_cheque, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_report_digital_cheque_book, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_revoke_digital_cheque, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_state_digital_cheque_revoke, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_cashing_basic_information, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_cashing_information, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_inquiry_cashing, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_inquiry_result_cashing, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_issue_basic_information, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_issue_information, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_register, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_satchel_details, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_satchel_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_belnotix_id_book, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_qr_code_for_loan, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_cheque_transfer_chain, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_belnotix_id_and_series_serial, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bounced_cheque, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mci_bill_confirm, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mci_bill_information, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_digital_certificate, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_accept, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_accept_reception, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_agents, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_inquiry_status, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promissory_guarantee_register, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promissory_inquiry, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_amount, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_details_information, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_payment, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_preview, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_result_status, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_digital_cheque_book, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_digital_cheque_book_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revoke_digital_cheque, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samat_loan_details, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samat_loan_list, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belnotix_cheque_receivers, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_belnotix_id, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shahkar_authentication, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_qr_code_for_loan, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_new_mobile_number, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_authentication, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting_authentication, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combine_token, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horizontal_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_content, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_row_component, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, 125);
    // layout_login and layout_login_32 are separate resources and need separate codes; they are
    // not treated as variants of one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_32, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_eye, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promissory_info, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_responsive_text_row_component, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_information_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_preview_receiver_row, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_preview_signer_row, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_receiver_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_receiver_row, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_signer_row, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_row_component, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_pod_item, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pichak_cheque_agent_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_card_component, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promissory_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_info_component, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_authentication_holder, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_agent_bottom_sheet, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broker_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_with_progress, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_cvv2, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_payment_component, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_source_component, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chain_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_charge_report_result, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cheque_accept, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cheque_satchel, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deposit_source_component, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_register_digital_cheque, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digital_cheque_satchel_item, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digital_chequebook_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_double_title_value, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_due_date, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_endorsement_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exporter_info, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_with_back, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_with_close, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_about_us, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_limitation_card, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loan_cell, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mci_bill_sheet, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_card, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_item_list, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periodic_form, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reason_component, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_info, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_loan_cell, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_cheque_agent, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_samat_item, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_belnotix_receivers_fields, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_broker_bottom_sheet, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sheba_source_component, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_digital_cheque_sheet, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_textview, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_bill_group_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_title, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_ceiling_cell, 186);
    // This last code, 187, equals the initial capacity passed to the SparseIntArray, so the array
    // holds every entry without growing. When entries are added or removed, the capacity and the
    // highest code should change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_ceiling_offline_cell, 187);
  }
}
