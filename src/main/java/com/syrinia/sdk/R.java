package com.syrinia.sdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int pb_color = 2130969571;
        public static final int pb_is_indeterminate = 2130969572;
        public static final int pb_progress = 2130969573;
        public static final int pb_progress_max = 2130969574;
        public static final int pb_round_border = 2130969575;
        public static final int pb_secondary_color = 2130969576;
        public static final int pb_secondary_thickness = 2130969577;
        public static final int pb_sweep_start_decrement = 2130969578;
        public static final int pb_sweep_start_increment = 2130969579;
        public static final int pb_sweep_step = 2130969580;
        public static final int pb_thickness = 2130969581;

        private attr() {}
    }

    public static final class color {
        public static final int dark_gray = 2131099709;
        public static final int light_blue = 2131099839;
        public static final int light_gray = 2131099840;
        public static final int medium_gray = 2131100442;
        public static final int sdk_background = 2131100520;
        public static final int sdk_drawable_card = 2131100521;
        public static final int sdk_drawable_fill = 2131100522;
        public static final int sdk_drawable_icon = 2131100523;
        public static final int sdk_drawable_icon_blue = 2131100524;
        public static final int sdk_drawable_stroke = 2131100525;
        public static final int sdk_drawable_stroke_alternative = 2131100526;
        public static final int sdk_error = 2131100527;
        public static final int sdk_header_background = 2131100528;
        public static final int sdk_header_card_id_text = 2131100529;
        public static final int sdk_header_card_text = 2131100530;
        public static final int sdk_how_to_background = 2131100531;
        public static final int sdk_how_to_text = 2131100532;
        public static final int sdk_message_body = 2131100533;
        public static final int sdk_message_header = 2131100534;
        public static final int sdk_on_background = 2131100535;
        public static final int sdk_on_error = 2131100536;
        public static final int sdk_on_primary = 2131100537;
        public static final int sdk_on_secondary = 2131100538;
        public static final int sdk_on_surface = 2131100539;
        public static final int sdk_primary = 2131100540;
        public static final int sdk_progress_bar_error = 2131100541;
        public static final int sdk_progress_bar_primary = 2131100542;
        public static final int sdk_progress_bar_secondary = 2131100543;
        public static final int sdk_progress_bar_success = 2131100544;
        public static final int sdk_progress_bar_warning = 2131100545;
        public static final int sdk_ripple_background = 2131100546;
        public static final int sdk_secondary = 2131100547;
        public static final int sdk_surface = 2131100548;
        public static final int sdk_text = 2131100549;

        private color() {}
    }

    public static final class dimen {
        public static final int bottom_sheet_bottom_container_height = 2131165266;
        public static final int bottom_sheet_top_container_height = 2131165267;
        public static final int custom_image_width = 2131165281;
        public static final int phone_height = 2131165989;
        public static final int progress_bar_state_inset = 2131165997;
        public static final int progress_bar_state_text_size = 2131165998;
        public static final int progress_bar_state_width = 2131165999;

        private dimen() {}
    }

    public static final class drawable {
        public static final int card_placeholder_primary = 2131230901;
        public static final int card_placeholder_secondary = 2131230902;
        public static final int empty_text_selector = 2131230913;
        public static final int hand_full_card_horizontal = 2131230950;
        public static final int hand_full_card_vertical = 2131230951;
        public static final int ic_action_nfc_gray = 2131230955;
        public static final int ic_close = 2131231015;
        public static final int ic_exclamation = 2131231036;
        public static final int ic_exclamation_anim = 2131231037;
        public static final int ic_how_to_play = 2131231052;
        public static final int ic_nfc_badge = 2131231085;
        public static final int ic_success = 2131231143;
        public static final int ic_success_anim = 2131231144;
        public static final int ic_success_thin = 2131231145;
        public static final int ic_success_thin_anim = 2131231146;
        public static final int img_hand_scan_ring = 2131231234;
        public static final int phone_mid = 2131231383;
        public static final int phone_mid_back = 2131231384;

        private drawable() {}
    }

    public static final class id {
        public static final int btnCancel = 2131296406;
        public static final int btnContinue = 2131296407;
        public static final int btnForgotCode = 2131296408;
        public static final int btnHowTo = 2131296409;
        public static final int btnSaveCode = 2131296410;
        public static final int btnShowAgain = 2131296411;
        public static final int btnSwitchMode = 2131296412;
        public static final int chip_card_current = 2131296524;
        public static final int chip_card_linked = 2131296525;
        public static final int clGenericImage = 2131296530;
        public static final int clHowToKnown = 2131296531;
        public static final int clHowToUnknown = 2131296532;
        public static final int clProgress = 2131296533;
        public static final int csPinCode = 2131296574;
        public static final int customImage = 2131296577;
        public static final int etPinCode = 2131296638;
        public static final int etPinCodeConfirm = 2131296639;
        public static final int expandingView = 2131296646;
        public static final int flButtonContainer = 2131296670;
        public static final int flCustomImage = 2131296671;
        public static final int flImageContainer = 2131296672;
        public static final int flLayout = 2131296673;
        public static final int guideline = 2131296692;
        public static final int howToContainer = 2131296709;
        public static final int imvClose = 2131296720;
        public static final int imvExclamation = 2131296721;
        public static final int imvHandWithCardH = 2131296722;
        public static final int imvHandWithCardV = 2131296723;
        public static final int imvNfcBadge = 2131296724;
        public static final int imvPhone = 2131296725;
        public static final int imvPhoneBack = 2131296726;
        public static final int imvSuccess = 2131296727;
        public static final int ivHandCardHorizontal = 2131296740;
        public static final int ivHandCardVertical = 2131296741;
        public static final int ivPhone = 2131296742;
        public static final int leapfrog_views_container = 2131296749;
        public static final int llChangePin = 2131296759;
        public static final int llHeader = 2131296760;
        public static final int llMessage = 2131296761;
        public static final int llResetCodes = 2131296762;
        public static final int progressBar = 2131296921;
        public static final int reset_codes = 2131296945;
        public static final int rippleBackgroundNfc = 2131296953;
        public static final int rippleBg = 2131296954;
        public static final int rlTouchCard = 2131296955;
        public static final int taskContainer = 2131297078;
        public static final int tilPinCode = 2131297099;
        public static final int tilPinCodeConfirm = 2131297100;
        public static final int tvCard = 2131297128;
        public static final int tvCardId = 2131297129;
        public static final int tvHowToSwitcher = 2131297130;
        public static final int tvMessageSubtitle = 2131297131;
        public static final int tvMessageTitle = 2131297132;
        public static final int tvProgressValue = 2131297133;
        public static final int tvScreenTitle = 2131297134;
        public static final int tvTaskMessage = 2131297135;
        public static final int tvTaskTitle = 2131297136;
        public static final int tv_title = 2131297137;

        private id() {}
    }

    public static final class layout {
        public static final int bottom_sheet_layout = 2131492893;
        public static final int header_layout = 2131493504;
        public static final int how_to_known = 2131493505;
        public static final int how_to_unknown = 2131493506;
        public static final int image_card_layout = 2131493507;
        public static final int message_layout = 2131493531;
        public static final int pin_code_change_layout = 2131493570;
        public static final int pin_code_request_layout = 2131493571;
        public static final int progress_bar_layout = 2131493588;
        public static final int reset_codes_layout = 2131493677;
        public static final int reset_codes_widget_layout = 2131493678;
        public static final int touch_card_layout = 2131494166;

        private layout() {}
    }

    public static final class string {
        public static final int attestation_failed_card = 2131953120;
        public static final int attestation_failed_card_title = 2131953121;
        public static final int attestation_failed_dev_card = 2131953122;
        public static final int attestation_online_failed_body = 2131953123;
        public static final int attestation_online_failed_title = 2131953124;
        public static final int attestation_warning_attest_wallets = 2131953125;
        public static final int backup_add_backup_card_message = 2131953140;
        public static final int backup_finalize_backup_card_message_format = 2131953141;
        public static final int backup_finalize_backup_ring_message = 2131953142;
        public static final int backup_finalize_primary_card_message_format = 2131953143;
        public static final int backup_finalize_primary_ring_message = 2131953144;
        public static final int backup_prepare_primary_card_message = 2131953145;
        public static final int backup_prepare_primary_card_message_format = 2131953146;
        public static final int biometric_prompt_title = 2131953155;
        public static final int common_cancel = 2131953200;
        public static final int common_card = 2131953201;
        public static final int common_card_or_ring = 2131953202;
        public static final int common_continue = 2131953203;
        public static final int common_error = 2131953204;
        public static final int common_ok = 2131953205;
        public static final int common_retry = 2131953207;
        public static final int common_ring = 2131953208;
        public static final int common_success = 2131953209;
        public static final int common_understand = 2131953210;
        public static final int common_warning = 2131953211;
        public static final int dialog_nfc_enable_text = 2131953284;
        public static final int dialog_nfc_enable_title = 2131953285;
        public static final int error_already_created = 2131953310;
        public static final int error_backup_card_already_added = 2131953312;
        public static final int error_backup_failed_already_created = 2131953313;
        public static final int error_backup_not_empty_wallets = 2131953314;
        public static final int error_backup_wrong_card = 2131953315;
        public static final int error_card_verification_failed = 2131953317;
        public static final int error_extended_apdu_not_supported = 2131953318;
        public static final int error_file_not_found = 2131953319;
        public static final int error_no_active_backup = 2131953323;
        public static final int error_no_remaining_signatures = 2131953325;
        public static final int error_not_activated = 2131953326;
        public static final int error_old_firmware = 2131953327;
        public static final int error_pin_cannot_be_changed_format = 2131953328;
        public static final int error_pin_cannot_be_default_format = 2131953329;
        public static final int error_pin_required_format = 2131953330;
        public static final int error_pin_too_short_format = 2131953331;
        public static final int error_purge_prohibited = 2131953332;
        public static final int error_reset_wrong_card = 2131953333;
        public static final int error_user_cancelled = 2131953334;
        public static final int error_user_code_recovery_disabled = 2131953335;
        public static final int error_wrong_card_number_with_card_id = 2131953338;
        public static final int error_wrong_card_number_without_card_id = 2131953339;
        public static final int error_wrong_card_type = 2131953340;
        public static final int error_wrong_pin_format = 2131953341;
        public static final int generic_error_code = 2131953365;
        public static final int how_to_button = 2131953382;
        public static final int how_to_got_it_button = 2131953383;
        public static final int how_to_known_antenna_is_here = 2131953384;
        public static final int how_to_known_here_how_to_use = 2131953385;
        public static final int how_to_known_tap_card_to_the_front = 2131953386;
        public static final int how_to_nfc_detected = 2131953387;
        public static final int how_to_show_again_button = 2131953388;
        public static final int how_to_try_other_way_button = 2131953389;
        public static final int how_to_unknown_move_card = 2131953390;
        public static final int how_to_unknown_nothing_happened = 2131953391;
        public static final int how_to_unknown_tap_card = 2131953392;
        public static final int issuer_signature_loading_failed = 2131953408;
        public static final int nfc_session_timeout = 2131953649;
        public static final int pin1 = 2131953685;
        public static final int pin2 = 2131953686;
        public static final int pin_change_new_code_format = 2131953687;
        public static final int pin_confirm_error_format = 2131953688;
        public static final int pin_enter = 2131953689;
        public static final int pin_reset_code_format = 2131953690;
        public static final int pin_set_code_confirm_format = 2131953691;
        public static final int pin_set_code_format = 2131953692;
        public static final int reset_codes_btn_forgot_your_code = 2131953730;
        public static final int reset_codes_current_card = 2131953731;
        public static final int reset_codes_linked_card = 2131953732;
        public static final int reset_codes_message_body_backup = 2131953733;
        public static final int reset_codes_message_body_restore = 2131953734;
        public static final int reset_codes_message_body_restore_final = 2131953735;
        public static final int reset_codes_message_title_backup = 2131953736;
        public static final int reset_codes_message_title_restore = 2131953737;
        public static final int reset_codes_scan_confirmation_card = 2131953738;
        public static final int reset_codes_scan_first_card = 2131953739;
        public static final int reset_codes_scan_to_reset = 2131953740;
        public static final int reset_codes_success_message = 2131953741;
        public static final int sign_multiple_chunks_part = 2131953802;
        public static final int syrinia_never_pregenerate_code_alert = 2131953832;
        public static final int view_delegate_delay = 2131953868;
        public static final int view_delegate_header_card = 2131953869;
        public static final int view_delegate_scan = 2131953870;
        public static final int view_delegate_scan_description = 2131953871;
        public static final int view_delegate_scan_description_format = 2131953872;
        public static final int view_delegate_security_delay = 2131953873;
        public static final int view_delegate_security_delay_description = 2131953874;
        public static final int view_delegate_security_delay_description_format = 2131953875;
        public static final int wallet_not_found = 2131953883;

        private string() {}
    }

    public static final class style {
        public static final int CardSdkTheme = 2132017455;
        public static final int CustomButtonStyle = 2132017459;
        public static final int CustomMaterialButtonStyle = 2132017460;
        public static final int CustomOutlineButtonStyle = 2132017461;
        public static final int SdkBottomSheetDialogStyle = 2132017582;

        private style() {}
    }

    public static final class styleable {
        public static final int SdkProgressBar_pb_color = 0;
        public static final int SdkProgressBar_pb_is_indeterminate = 1;
        public static final int SdkProgressBar_pb_progress = 2;
        public static final int SdkProgressBar_pb_progress_max = 3;
        public static final int SdkProgressBar_pb_round_border = 4;
        public static final int SdkProgressBar_pb_secondary_color = 5;
        public static final int SdkProgressBar_pb_secondary_thickness = 6;
        public static final int SdkProgressBar_pb_sweep_start_decrement = 7;
        public static final int SdkProgressBar_pb_sweep_start_increment = 8;
        public static final int SdkProgressBar_pb_sweep_step = 9;
        public static final int SdkProgressBar_pb_thickness = 10;

        private styleable() {}

        public static final int[] SdkProgressBar = {
            2130969571, 2130969572, 2130969573, 2130969574,
            2130969575, 2130969576, 2130969577, 2130969578,
            2130969579, 2130969580, 2130969581
        };
    }
}
