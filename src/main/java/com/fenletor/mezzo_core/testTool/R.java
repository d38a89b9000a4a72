package com.fenletor.mezzo_core.testTool;

public final class R {
    private R() {
    }

    public static final class array {
        public static int timer_types = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099695;
        public static int colorPrimary = 2131099696;
        public static int colorPrimaryDark = 2131099697;

        private color() {
        }
    }

    public static final class id {
        public static int activate = 2131296325;
        public static int add = 2131296327;
        public static int add_group = 2131296328;
        public static int add_room = 2131296329;
        public static int arm = 2131296341;
        public static int arm_type_spinner = 2131296342;
        public static int attemts = 2131296345;
        public static int blue = 2131296356;
        public static int buttonContainer = 2131296362;
        public static int buttons_content = 2131296364;
        public static int change_user = 2131296377;
        public static int check_fw_button = 2131296378;
        public static int checkbox = 2131296379;
        public static int clear = 2131296383;
        public static int component = 2131296390;
        public static int create_geo = 2131296403;
        public static int dayEditText = 2131296410;
        public static int deactivate = 2131296411;
        public static int delete = 2131296416;
        public static int delete_group = 2131296417;
        public static int delete_room = 2131296418;
        public static int device_id = 2131296426;
        public static int entered = 2131296457;
        public static int execute = 2131296459;
        public static int exited = 2131296461;
        public static int force_trigger = 2131296477;
        public static int fw_spinner = 2131296482;
        public static int get = 2131296483;
        public static int getButton = 2131296484;
        public static int getTimersButton = 2131296485;
        public static int get_all = 2131296486;
        public static int get_comp = 2131296487;
        public static int get_group = 2131296488;
        public static int get_param = 2131296489;
        public static int get_po = 2131296490;
        public static int get_room = 2131296491;
        public static int green = 2131296497;
        public static int group_list = 2131296499;
        public static int guidelineLeft = 2131296502;
        public static int guidelineRight = 2131296503;
        public static int guidelineTop = 2131296504;
        public static int hourEditText = 2131296512;
        public static int hub_ssid = 2131296513;
        public static int id = 2131296516;
        public static int id_edit_text = 2131296517;
        public static int id_input = 2131296518;
        public static int id_text = 2131296519;
        public static int ids_input = 2131296520;
        public static int install_fw_button = 2131296529;
        public static int install_fw_hint_text = 2131296530;
        public static int lat = 2131296538;
        public static int list = 2131296546;
        public static int lng = 2131296549;
        public static int log = 2131296551;
        public static int minuteEditText = 2131296582;
        public static int name = 2131296614;
        public static int name_edit_text = 2131296615;
        public static int name_text = 2131296616;
        public static int number = 2131296637;
        public static int numberEditText = 2131296638;
        public static int offRadioButton = 2131296640;
        public static int offTextView = 2131296641;
        public static int onRadioButton = 2131296646;
        public static int onTextView = 2131296647;
        public static int params = 2131296667;
        public static int pin_edit_text = 2131296678;
        public static int pin_text = 2131296679;
        public static int progress = 2131296683;
        public static int progress_layout = 2131296686;
        public static int rb_dec = 2131296689;
        public static int rb_hex = 2131296690;
        public static int reconnect = 2131296691;
        public static int red = 2131296693;
        public static int remove = 2131296694;
        public static int reset = 2131296696;
        public static int resetAllTimersButton = 2131296697;
        public static int resetTimerButton = 2131296698;
        public static int reset_to_default = 2131296699;
        public static int rgroup = 2131296701;
        public static int role_text = 2131296706;
        public static int room_list = 2131296707;
        public static int scale = 2131296714;
        public static int scale_spinner = 2131296715;
        public static int scrollView = 2131296720;
        public static int scroll_log = 2131296721;
        public static int secondEditText = 2131296733;
        public static int separator = 2131296737;
        public static int set = 2131296738;
        public static int setButton = 2131296739;
        public static int setTimerButton = 2131296740;
        public static int set_comp = 2131296741;
        public static int set_param = 2131296742;
        public static int set_param_to_def = 2131296743;
        public static int set_po = 2131296744;
        public static int size = 2131296752;
        public static int spinner = 2131296765;
        public static int start = 2131296776;
        public static int startTimerButton = 2131296778;
        public static int start_search_test = 2131296781;
        public static int statuses = 2131296784;
        public static int stop = 2131296785;
        public static int stopTimerButton = 2131296786;
        public static int switchConnectionType = 2131296791;
        public static int text_view = 2131296817;
        public static int toolbar = 2131296829;
        public static int toolbarTitle = 2131296830;
        public static int trigger = 2131296845;
        public static int tv_ncentral = 2131296846;
        public static int typeSpinner = 2131296847;
        public static int typeTextView = 2131296848;
        public static int update = 2131296853;
        public static int update_group = 2131296854;
        public static int update_room = 2131296855;
        public static int user_code = 2131296857;
        public static int user_role_layout = 2131296858;
        public static int user_role_text = 2131296859;
        public static int value = 2131296860;
        public static int value_text = 2131296861;
        public static int wireless_add = 2131296873;
        public static int wireless_delete = 2131296874;
        public static int wireless_group_id = 2131296875;
        public static int wireless_is_detector = 2131296876;
        public static int wireless_key = 2131296877;
        public static int wireless_keyfobs_list = 2131296878;
        public static int wireless_list = 2131296879;
        public static int wireless_name = 2131296880;
        public static int wireless_option = 2131296881;
        public static int wireless_room_id = 2131296882;
        public static int wireless_signal_level = 2131296883;
        public static int wireless_txid = 2131296884;
        public static int wireless_type = 2131296885;
        public static int wireless_update = 2131296886;
        public static int wireless_user_list = 2131296887;
        public static int zwOperations = 2131296896;
        public static int zwOperationsText = 2131296897;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_group_program_options = 2131492892;
        public static int activity_hlk_test = 2131492893;
        public static int activity_hub_search_test = 2131492894;
        public static int activity_main = 2131492895;
        public static int arm_buttons = 2131492896;
        public static int base_test_layout = 2131492897;
        public static int color_switch_zw = 2131492898;
        public static int dialog_change_user_layout = 2131492915;
        public static int firmware_layout = 2131492916;
        public static int geofences = 2131492917;
        public static int list_popup_window_item = 2131492920;
        public static int main_list_item_layout = 2131492926;
        public static int program_options = 2131492979;
        public static int room_group_buttons = 2131492980;
        public static int scenes_activity = 2131492981;
        public static int spinner_item_layout = 2131492985;
        public static int timers = 2131492987;
        public static int virtual_switches = 2131492988;
        public static int wireless_device_buttons_layout = 2131492989;
        public static int wireless_device_dialog = 2131492990;
        public static int zw_config_params = 2131492991;
        public static int zwave = 2131492992;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int core_test_icon = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int program_option_set_cor = 2131820708;
        public static int program_option_set_uncor = 2131820709;
        public static int program_option_title = 2131820710;
        public static int program_option_value = 2131820711;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;

        private style() {
        }
    }
}
