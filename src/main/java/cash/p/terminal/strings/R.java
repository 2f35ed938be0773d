package cash.p.terminal.strings;

import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public final class R {

	private R() {
	}

	public static final class array {

		public static final int AdvancedSecurity_Terms_Checkboxes = 2130903040;

		public static final int SecureReset_Terms_Checkboxes = 2130903041;

		public static final int enable_system_pin_confirm = 2130903046;

		@ArrayRes
		public static final int login_logging_periods;

		@ArrayRes
		public static final int login_logging_periods_short;

		public static final int passphrase_terms_checkboxes = 2130903050;

		public static final int system_pin_term_list = 2130903051;

		static {
			login_logging_periods = 2130903048;
			login_logging_periods_short = 2130903049;
		}

		private array() {
		}
	}

	public static final class color {

		public static final int vector_tint_color = 2131100572;

		public static final int vector_tint_theme_color = 2131100573;

		private color() {
		}
	}

	public static final class id {

		@IdRes
		public static final int accessibility_custom_action_0 = 2131296277;

		@IdRes
		public static final int accessibility_custom_action_1 = 2131296278;

		@IdRes
		public static final int accessibility_custom_action_10 = 2131296279;

		@IdRes
		public static final int accessibility_custom_action_11 = 2131296280;

		@IdRes
		public static final int accessibility_custom_action_12 = 2131296281;

		@IdRes
		public static final int accessibility_custom_action_13 = 2131296282;

		@IdRes
		public static final int accessibility_custom_action_14 = 2131296283;

		@IdRes
		public static final int accessibility_custom_action_15 = 2131296284;

		@IdRes
		public static final int accessibility_custom_action_16 = 2131296285;

		@IdRes
		public static final int accessibility_custom_action_17 = 2131296286;

		@IdRes
		public static final int accessibility_custom_action_18 = 2131296287;

		@IdRes
		public static final int accessibility_custom_action_19 = 2131296288;

		@IdRes
		public static final int accessibility_custom_action_2 = 2131296289;

		@IdRes
		public static final int accessibility_custom_action_20 = 2131296290;

		@IdRes
		public static final int accessibility_custom_action_21 = 2131296291;

		@IdRes
		public static final int accessibility_custom_action_22 = 2131296292;

		@IdRes
		public static final int accessibility_custom_action_23 = 2131296293;

		@IdRes
		public static final int accessibility_custom_action_24 = 2131296294;

		@IdRes
		public static final int accessibility_custom_action_25 = 2131296295;

		@IdRes
		public static final int accessibility_custom_action_26 = 2131296296;

		@IdRes
		public static final int accessibility_custom_action_27 = 2131296297;

		@IdRes
		public static final int accessibility_custom_action_28 = 2131296298;

		@IdRes
		public static final int accessibility_custom_action_29 = 2131296299;

		@IdRes
		public static final int accessibility_custom_action_3 = 2131296300;

		@IdRes
		public static final int accessibility_custom_action_30 = 2131296301;

		@IdRes
		public static final int accessibility_custom_action_31 = 2131296302;

		@IdRes
		public static final int accessibility_custom_action_4 = 2131296303;

		@IdRes
		public static final int accessibility_custom_action_5 = 2131296304;

		@IdRes
		public static final int accessibility_custom_action_6 = 2131296305;

		@IdRes
		public static final int accessibility_custom_action_7 = 2131296306;

		@IdRes
		public static final int accessibility_custom_action_8 = 2131296307;

		@IdRes
		public static final int accessibility_custom_action_9 = 2131296308;

		@IdRes
		public static final int androidx_compose_ui_view_composition_context = 2131296358;

		@IdRes
		public static final int auto_clear_focus_behavior_tag = 2131296373;

		@IdRes
		public static final int compose_prefetch_scheduler = 2131296552;

		@IdRes
		public static final int compose_view_saveable_id_tag = 2131296553;

		@IdRes
		public static final int consume_window_insets_tag = 2131296561;

		@IdRes
		public static final int hide_graphics_layer_in_inspector_tag = 2131296700;

		@IdRes
		public static final int hide_in_inspector_tag = 2131296702;

		@IdRes
		public static final int inspection_slot_table_set = 2131296734;

		@IdRes
		public static final int view_tree_lifecycle_owner = 2131297150;

		@IdRes
		public static final int view_tree_saved_state_registry_owner = 2131297152;

		@IdRes
		public static final int wrapped_composition_tag = 2131297170;

		private id() {
		}
	}

	public static final class plurals {

		@PluralsRes
		public static final int entries_count = 2131820544;

		@PluralsRes
		public static final int options_count = 2131820546;

		private plurals() {
		}
	}

	public static final class string {

		@StringRes
		public static final int AccountExtendedPrivateKey_Short = 2131951616;

		@StringRes
		public static final int AccountExtendedPublicKey_Short = 2131951617;

		@StringRes
		public static final int AccountRecovery_MigrationRecommended = 2131951618;

		@StringRes
		public static final int AccountRecovery_MigrationRequired = 2131951619;

		@StringRes
		public static final int AccountRecovery_Note = 2131951620;

		@StringRes
		public static final int ActivateSubscription_Address = 2131951621;

		@StringRes
		public static final int ActivateSubscription_NoSubscriptionError = 2131951622;

		@StringRes
		public static final int ActivateSubscription_Title = 2131951623;

		@StringRes
		public static final int ActivateSubscription_Wallet = 2131951624;

		@StringRes
		public static final int Activate_Activating = 2131951625;

		@StringRes
		public static final int Activate_AlreadyActive_Description = 2131951626;

		@StringRes
		public static final int Activate_AlreadyActive_Title = 2131951627;

		@StringRes
		public static final int Activate_InsufficientBalance_Description = 2131951628;

		@StringRes
		public static final int Activate_InsufficientBalance_Title = 2131951629;

		@StringRes
		public static final int Activate_YouActivate = 2131951630;

		@StringRes
		public static final int ActivationRequired_DialogDescription = 2131951631;

		@StringRes
		public static final int ActivationRequired_DialogTitle = 2131951632;

		@StringRes
		public static final int AddEvmSyncSource_AddRPCSource = 2131951633;

		@StringRes
		public static final int AddEvmSyncSource_BasicAuthentication = 2131951634;

		@StringRes
		public static final int AddEvmSyncSource_Error_InvalidUrl = 2131951635;

		@StringRes
		public static final int AddEvmSyncSource_RpcUrl = 2131951636;

		@StringRes
		public static final int AddEvmSyncSource_Warning_UrlExists = 2131951637;

		@StringRes
		public static final int AddEvmToken_ContractAddressNotFoundInBlockchain = 2131951638;

		@StringRes
		public static final int AddToken_AddressOrSymbol = 2131951639;

		@StringRes
		public static final int AddToken_Blockchain = 2131951640;

		@StringRes
		public static final int AddToken_CoinAlreadyInListWarning = 2131951641;

		@StringRes
		public static final int AddToken_CoinCode = 2131951642;

		@StringRes
		public static final int AddToken_CoinName = 2131951643;

		@StringRes
		public static final int AddToken_Decimals = 2131951644;

		@StringRes
		public static final int AddToken_InvalidContractAddress = 2131951645;

		@StringRes
		public static final int AddToken_Title = 2131951646;

		@StringRes
		public static final int AddressFormatSettings_Description = 2131951647;

		@StringRes
		public static final int AdvancedSecurity_CreateHiddenWallet = 2131951648;

		@StringRes
		public static final int AdvancedSecurity_SecureReset = 2131951649;

		@StringRes
		public static final int AdvancedSecurity_Terms_Title = 2131951650;

		@StringRes
		public static final int AdvancedSecurity_Terms_Warning = 2131951651;

		@StringRes
		public static final int Alert_Cancel = 2131951652;

		@StringRes
		public static final int Alert_Copy = 2131951653;

		@StringRes
		public static final int Alert_CustomKeyboardIsUsed = 2131951654;

		@StringRes
		public static final int Alert_DeviceIsRootedWarning = 2131951655;

		@StringRes
		public static final int Alert_Loading = 2131951656;

		@StringRes
		public static final int Alert_Select = 2131951657;

		@StringRes
		public static final int Alert_Skip = 2131951658;

		@StringRes
		public static final int Alert_TitleWarning = 2131951659;

		@StringRes
		public static final int Any = 2131951660;

		@StringRes
		public static final int App_Name = 2131951661;

		@StringRes
		public static final int Appearance_AppIcon = 2131951662;

		@StringRes
		public static final int Appearance_BalanceAutoHide = 2131951663;

		@StringRes
		public static final int Appearance_BalanceAutoHide_Description = 2131951664;

		@StringRes
		public static final int Appearance_BalanceTab = 2131951665;

		@StringRes
		public static final int Appearance_BalanceValue = 2131951666;

		@StringRes
		public static final int Appearance_HideBalanceTabButtons = 2131951667;

		@StringRes
		public static final int Appearance_HideMarketsTab = 2131951668;

		@StringRes
		public static final int Appearance_MarketsTab = 2131951669;

		@StringRes
		public static final int Appearance_PriceChangeInterval = 2131951670;

		@StringRes
		public static final int Appearance_TransactionAutoHide = 2131951671;

		@StringRes
		public static final int Appearance_TransactionAutoHide_Description = 2131951672;

		@StringRes
		public static final int Appearance_Warning_CloseApplication = 2131951673;

		@StringRes
		public static final int Approve_RevokeAndApproveInfo = 2131951674;

		@StringRes
		public static final int Approve_Spender = 2131951675;

		@StringRes
		public static final int Approve_YouApprove = 2131951676;

		@StringRes
		public static final int Approve_YouRevoke = 2131951677;

		@StringRes
		public static final int BackupConfirmKey_Error_InvalidWord = 2131951678;

		@StringRes
		public static final int BackupManager_AppSettingsDescription = 2131951679;

		@StringRes
		public static final int BackupManager_AppSettingsTitle = 2131951680;

		@StringRes
		public static final int BackupManager_BackupFileContents = 2131951681;

		@StringRes
		public static final int BackupManager_BackupRequired = 2131951682;

		@StringRes
		public static final int BackupManager_BаckupFile = 2131951683;

		@StringRes
		public static final int BackupManager_CreateBackup = 2131951684;

		@StringRes
		public static final int BackupManager_CustomRpc = 2131951685;

		@StringRes
		public static final int BackupManager_MergeButton = 2131951686;

		@StringRes
		public static final int BackupManager_MergeDescription = 2131951687;

		@StringRes
		public static final int BackupManager_MergeTitle = 2131951688;

		@StringRes
		public static final int BackupManager_Other = 2131951689;

		@StringRes
		public static final int BackupManager_Restore = 2131951690;

		@StringRes
		public static final int BackupManager_RestoreBackup = 2131951691;

		@StringRes
		public static final int BackupManager_Title = 2131951692;

		@StringRes
		public static final int BackupManager_Wallets = 2131951693;

		@StringRes
		public static final int BackupManager_WatchWallets = 2131951694;

		@StringRes
		public static final int BackupManager_Watchlist = 2131951695;

		@StringRes
		public static final int BackupRecoveryPhrase_BackupRecomendedText = 2131951696;

		@StringRes
		public static final int BackupRecoveryPhrase_BackupRequiredText = 2131951697;

		@StringRes
		public static final int BackupRecoveryPhrase_Description = 2131951698;

		@StringRes
		public static final int BackupRecoveryPhrase_Later = 2131951699;

		@StringRes
		public static final int BackupRecoveryPhrase_LocalBackup = 2131951700;

		@StringRes
		public static final int BackupRecoveryPhrase_ManualBackup = 2131951701;

		@StringRes
		public static final int BackupRecoveryPhrase_Title = 2131951702;

		@StringRes
		public static final int BalanceSyncError_ButtonChangeSource = 2131951703;

		@StringRes
		public static final int BalanceSyncError_ButtonReport = 2131951704;

		@StringRes
		public static final int BalanceSyncError_ButtonRetry = 2131951705;

		@StringRes
		public static final int BalanceSyncError_Title = 2131951706;

		@StringRes
		public static final int BalanceViewType_CoinValue = 2131951707;

		@StringRes
		public static final int BalanceViewType_FiatValue = 2131951708;

		@StringRes
		public static final int Balance_Address = 2131951709;

		@StringRes
		public static final int Balance_Error_InvalidQrCode = 2131951710;

		@StringRes
		public static final int Balance_Format = 2131951711;

		@StringRes
		public static final int Balance_FoundTx = 2131951712;

		@StringRes
		public static final int Balance_LockedAmount_Title = 2131951713;

		@StringRes
		public static final int Balance_Network = 2131951714;

		@StringRes
		public static final int Balance_NetworkSelectDescription = 2131951715;

		@StringRes
		public static final int Balance_NoAssetsToSend = 2131951716;

		@StringRes
		public static final int Balance_NoCoinsAlert = 2131951717;

		@StringRes
		public static final int Balance_NotRelayedAmount_Title = 2131951718;

		@StringRes
		public static final int Balance_ProcessingBalance_Title = 2131951719;

		@StringRes
		public static final int Balance_RatePerCoin = 2131951720;

		@StringRes
		public static final int Balance_Receive = 2131951721;

		@StringRes
		public static final int Balance_ReceiveHint_Search = 2131951722;

		@StringRes
		public static final int Balance_Receive_Account = 2131951723;

		@StringRes
		public static final int Balance_Receive_AddressFormat = 2131951724;

		@StringRes
		public static final int Balance_Receive_AddressFormatDescription = 2131951725;

		@StringRes
		public static final int Balance_Receive_AddressFormat_RecommendedAddressType = 2131951726;

		@StringRes
		public static final int Balance_Receive_AddressFormat_RecommendedDerivation = 2131951727;

		@StringRes
		public static final int Balance_Receive_Amount = 2131951728;

		@StringRes
		public static final int Balance_Receive_BackupRequired_Description = 2131951729;

		@StringRes
		public static final int Balance_Receive_ChangeAddresses = 2131951730;

		@StringRes
		public static final int Balance_Receive_Memo = 2131951731;

		@StringRes
		public static final int Balance_Receive_NotActive = 2131951732;

		@StringRes
		public static final int Balance_Receive_ReceiveAddresses = 2131951733;

		@StringRes
		public static final int Balance_Receive_SetAmount = 2131951734;

		@StringRes
		public static final int Balance_Receive_Trustline = 2131951735;

		@StringRes
		public static final int Balance_Receive_UsedAddresses = 2131951736;

		@StringRes
		public static final int Balance_Receive_UsedAddressesDescriptoin = 2131951737;

		@StringRes
		public static final int Balance_Receive_WatchAddressAlert = 2131951738;

		@StringRes
		public static final int Balance_Reserved_Title = 2131951739;

		@StringRes
		public static final int Balance_SearchingTransactions = 2131951740;

		@StringRes
		public static final int Balance_Send = 2131951741;

		@StringRes
		public static final int Balance_SendHint_CoinName = 2131951742;

		@StringRes
		public static final int Balance_Sort_24hPriceChange = 2131951743;

		@StringRes
		public static final int Balance_Sort_Az = 2131951744;

		@StringRes
		public static final int Balance_Sort_Balance = 2131951745;

		@StringRes
		public static final int Balance_Sort_PopupTitle = 2131951746;

		@StringRes
		public static final int Balance_SyncedUntil = 2131951747;

		@StringRes
		public static final int Balance_Syncing = 2131951748;

		@StringRes
		public static final int Balance_Syncing_WithProgress = 2131951749;

		@StringRes
		public static final int Balance_Title = 2131951750;

		@StringRes
		public static final int BiometricAuth_DialogTitle = 2131951751;

		@StringRes
		public static final int Bip32RootKey = 2131951752;

		@StringRes
		public static final int BlockchainSettings_Title = 2131951753;

		@StringRes
		public static final int BtcBlockchainSettings_InputsOutputs = 2131951754;

		@StringRes
		public static final int BtcBlockchainSettings_RestoreSourceSettingsDescription = 2131951755;

		@StringRes
		public static final int BtcBlockchainSettings_TransactionInputsOutputs = 2131951756;

		@StringRes
		public static final int BtcBlockchainSettings_TransactionInputsOutputsDescription = 2131951757;

		@StringRes
		public static final int BtcBlockchainSettings_TransactionInputsOutputsSettingsDescription = 2131951758;

		@StringRes
		public static final int BtcBlockchainSettings_TransactionSettings = 2131951759;

		@StringRes
		public static final int Button_Activate = 2131951760;

		@StringRes
		public static final int Button_Add = 2131951761;

		@StringRes
		public static final int Button_Advanced = 2131951762;

		@StringRes
		public static final int Button_Apply = 2131951763;

		@StringRes
		public static final int Button_Back = 2131951764;

		@StringRes
		public static final int Button_Browser = 2131951765;

		@StringRes
		public static final int Button_Cancel = 2131951766;

		@StringRes
		public static final int Button_Change = 2131951767;

		@StringRes
		public static final int Button_Close = 2131951768;

		@StringRes
		public static final int Button_Confirm = 2131951769;

		@StringRes
		public static final int Button_Connect = 2131951770;

		@StringRes
		public static final int Button_Continue = 2131951771;

		@StringRes
		public static final int Button_ContinueAnyway = 2131951772;

		@StringRes
		public static final int Button_Copy = 2131951773;

		@StringRes
		public static final int Button_Create = 2131951774;

		@StringRes
		public static final int Button_Delete = 2131951775;

		@StringRes
		public static final int Button_Disable = 2131951776;

		@StringRes
		public static final int Button_Disconnect = 2131951777;

		@StringRes
		public static final int Button_Done = 2131951778;

		@StringRes
		public static final int Button_Enable = 2131951779;

		@StringRes
		public static final int Button_Hide = 2131951780;

		@StringRes
		public static final int Button_IAgree = 2131951781;

		@StringRes
		public static final int Button_Later = 2131951782;

		@StringRes
		public static final int Button_LearnMore = 2131951783;

		@StringRes
		public static final int Button_Next = 2131951784;

		@StringRes
		public static final int Button_Ok = 2131951785;

		@StringRes
		public static final int Button_Refresh = 2131951786;

		@StringRes
		public static final int Button_Reject = 2131951787;

		@StringRes
		public static final int Button_Remove = 2131951788;

		@StringRes
		public static final int Button_Reset = 2131951789;

		@StringRes
		public static final int Button_Restore = 2131951790;

		@StringRes
		public static final int Button_Retry;

		@StringRes
		public static final int Button_Save = 2131951792;

		@StringRes
		public static final int Button_Search = 2131951793;

		@StringRes
		public static final int Button_Send = 2131951794;

		@StringRes
		public static final int Button_SetAmount = 2131951795;

		@StringRes
		public static final int Button_Share = 2131951796;

		@StringRes
		public static final int Button_Show = 2131951797;

		@StringRes
		public static final int Button_Sign = 2131951798;

		@StringRes
		public static final int Button_Switch = 2131951799;

		@StringRes
		public static final int Button_TryAgain = 2131951800;

		@StringRes
		public static final int Button_Understand = 2131951801;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses = 2131951802;

		@StringRes
		public static final int CoinAnalytics_ActiveAddressesRank = 2131951803;

		@StringRes
		public static final int CoinAnalytics_ActiveAddressesRank_Description = 2131951804;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses_Info1 = 2131951805;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses_Info2 = 2131951806;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses_Info3 = 2131951807;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses_Info4 = 2131951808;

		@StringRes
		public static final int CoinAnalytics_ActiveAddresses_Info5 = 2131951809;

		@StringRes
		public static final int CoinAnalytics_AttentionRequired = 2131951810;

		@StringRes
		public static final int CoinAnalytics_CexVolume = 2131951811;

		@StringRes
		public static final int CoinAnalytics_CexVolumeRank = 2131951812;

		@StringRes
		public static final int CoinAnalytics_CexVolumeRank_Description = 2131951813;

		@StringRes
		public static final int CoinAnalytics_CexVolume_Info1 = 2131951814;

		@StringRes
		public static final int CoinAnalytics_CexVolume_Info2 = 2131951815;

		@StringRes
		public static final int CoinAnalytics_CexVolume_Info3 = 2131951816;

		@StringRes
		public static final int CoinAnalytics_CexVolume_Info4 = 2131951817;

		@StringRes
		public static final int CoinAnalytics_CountItems = 2131951818;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity = 2131951819;

		@StringRes
		public static final int CoinAnalytics_DexLiquidityRank = 2131951820;

		@StringRes
		public static final int CoinAnalytics_DexLiquidityRank_Description = 2131951821;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_Info1 = 2131951822;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_Info2 = 2131951823;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_Info3 = 2131951824;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_TrackedDexes = 2131951825;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_TrackedDexes_Info1 = 2131951826;

		@StringRes
		public static final int CoinAnalytics_DexLiquidity_TrackedDexes_Info2 = 2131951827;

		@StringRes
		public static final int CoinAnalytics_DexVolume = 2131951828;

		@StringRes
		public static final int CoinAnalytics_DexVolumeRank = 2131951829;

		@StringRes
		public static final int CoinAnalytics_DexVolumeRank_Description = 2131951830;

		@StringRes
		public static final int CoinAnalytics_DexVolume_Info1 = 2131951831;

		@StringRes
		public static final int CoinAnalytics_DexVolume_Info2 = 2131951832;

		@StringRes
		public static final int CoinAnalytics_DexVolume_Info3 = 2131951833;

		@StringRes
		public static final int CoinAnalytics_DexVolume_Info4 = 2131951834;

		@StringRes
		public static final int CoinAnalytics_DexVolume_TrackedDexes = 2131951835;

		@StringRes
		public static final int CoinAnalytics_DexVolume_TrackedDexes_Info1 = 2131951836;

		@StringRes
		public static final int CoinAnalytics_DexVolume_TrackedDexes_Info2 = 2131951837;

		@StringRes
		public static final int CoinAnalytics_Funding = 2131951838;

		@StringRes
		public static final int CoinAnalytics_HighRiskItems = 2131951839;

		@StringRes
		public static final int CoinAnalytics_Holders = 2131951840;

		@StringRes
		public static final int CoinAnalytics_HoldersRank = 2131951841;

		@StringRes
		public static final int CoinAnalytics_HoldersRank_Description = 2131951842;

		@StringRes
		public static final int CoinAnalytics_Holders_Info1 = 2131951843;

		@StringRes
		public static final int CoinAnalytics_Holders_Info2 = 2131951844;

		@StringRes
		public static final int CoinAnalytics_Holders_TrackedBlockchains = 2131951845;

		@StringRes
		public static final int CoinAnalytics_MediumRiskItems = 2131951846;

		@StringRes
		public static final int CoinAnalytics_OtherData = 2131951847;

		@StringRes
		public static final int CoinAnalytics_PoweredByDeFi = 2131951848;

		@StringRes
		public static final int CoinAnalytics_ProjectFee = 2131951849;

		@StringRes
		public static final int CoinAnalytics_ProjectFeeRank = 2131951850;

		@StringRes
		public static final int CoinAnalytics_ProjectFeeRank_Description = 2131951851;

		@StringRes
		public static final int CoinAnalytics_ProjectNoAnalyticData = 2131951852;

		@StringRes
		public static final int CoinAnalytics_ProjectRevenue = 2131951853;

		@StringRes
		public static final int CoinAnalytics_ProjectRevenueRank = 2131951854;

		@StringRes
		public static final int CoinAnalytics_ProjectRevenueRank_Description = 2131951855;

		@StringRes
		public static final int CoinAnalytics_ProjectTVL_Info1 = 2131951856;

		@StringRes
		public static final int CoinAnalytics_ProjectTVL_Info2 = 2131951857;

		@StringRes
		public static final int CoinAnalytics_ProjectTVL_Info3 = 2131951858;

		@StringRes
		public static final int CoinAnalytics_ProjectTVL_Info4 = 2131951859;

		@StringRes
		public static final int CoinAnalytics_ProjectTVL_Info5 = 2131951860;

		@StringRes
		public static final int CoinAnalytics_ProjectTvl = 2131951861;

		@StringRes
		public static final int CoinAnalytics_ProjectTvl_FullTitle = 2131951862;

		@StringRes
		public static final int CoinAnalytics_Reports = 2131951863;

		@StringRes
		public static final int CoinAnalytics_SmartContractAnalysis = 2131951864;

		@StringRes
		public static final int CoinAnalytics_ThreeDots = 2131951865;

		@StringRes
		public static final int CoinAnalytics_TransactionCount = 2131951866;

		@StringRes
		public static final int CoinAnalytics_TransactionCountRank = 2131951867;

		@StringRes
		public static final int CoinAnalytics_TransactionCount_Info1 = 2131951868;

		@StringRes
		public static final int CoinAnalytics_TransactionCount_Info2 = 2131951869;

		@StringRes
		public static final int CoinAnalytics_TransactionCount_Info3 = 2131951870;

		@StringRes
		public static final int CoinAnalytics_TransactionCount_Info4 = 2131951871;

		@StringRes
		public static final int CoinAnalytics_TransactionCount_Info5 = 2131951872;

		@StringRes
		public static final int CoinAnalytics_Treasuries = 2131951873;

		@StringRes
		public static final int CoinAnalytics_TvlRatio = 2131951874;

		@StringRes
		public static final int CoinPage_AddToWallet = 2131951875;

		@StringRes
		public static final int CoinPage_AiGeneratedText = 2131951876;

		@StringRes
		public static final int CoinPage_Audits_Issues = 2131951877;

		@StringRes
		public static final int CoinPage_Audits_PoweredBy = 2131951878;

		@StringRes
		public static final int CoinPage_Bips = 2131951879;

		@StringRes
		public static final int CoinPage_Blockchains = 2131951880;

		@StringRes
		public static final int CoinPage_CoinInvestments_Lead = 2131951881;

		@StringRes
		public static final int CoinPage_CoinNotFound = 2131951882;

		@StringRes
		public static final int CoinPage_CoinTypes = 2131951883;

		@StringRes
		public static final int CoinPage_Contracts = 2131951884;

		@StringRes
		public static final int CoinPage_DilutedMarketCap = 2131951885;

		@StringRes
		public static final int CoinPage_EmaSettingsDescription = 2131951886;

		@StringRes
		public static final int CoinPage_FastLength = 2131951887;

		@StringRes
		public static final int CoinPage_Favorite = 2131951888;

		@StringRes
		public static final int CoinPage_FundsInvested = 2131951889;

		@StringRes
		public static final int CoinPage_Github = 2131951890;

		@StringRes
		public static final int CoinPage_Guide = 2131951891;

		@StringRes
		public static final int CoinPage_InWallet = 2131951892;

		@StringRes
		public static final int CoinPage_Indicators = 2131951893;

		@StringRes
		public static final int CoinPage_IndicatorsAlertText = 2131951894;

		@StringRes
		public static final int CoinPage_LaunchDate = 2131951895;

		@StringRes
		public static final int CoinPage_Links = 2131951896;

		@StringRes
		public static final int CoinPage_MacdSettingsDescription = 2131951897;

		@StringRes
		public static final int CoinPage_MajorHolders_HoldersNumber = 2131951898;

		@StringRes
		public static final int CoinPage_MajorHolders_InTopWallets = 2131951899;

		@StringRes
		public static final int CoinPage_MarketCap = 2131951900;

		@StringRes
		public static final int CoinPage_MarketCap_Billion = 2131951901;

		@StringRes
		public static final int CoinPage_MarketCap_Million = 2131951902;

		@StringRes
		public static final int CoinPage_MarketCap_Quadrillion = 2131951903;

		@StringRes
		public static final int CoinPage_MarketCap_Thousand = 2131951904;

		@StringRes
		public static final int CoinPage_MarketCap_Trillion = 2131951905;

		@StringRes
		public static final int CoinPage_MarketsLabel_Verified = 2131951906;

		@StringRes
		public static final int CoinPage_MarketsVerifiedMenu_All = 2131951907;

		@StringRes
		public static final int CoinPage_MarketsVerifiedMenu_Verified = 2131951908;

		@StringRes
		public static final int CoinPage_MovingAverages = 2131951909;

		@StringRes
		public static final int CoinPage_NoData = 2131951910;

		@StringRes
		public static final int CoinPage_NoDataAvailable = 2131951911;

		@StringRes
		public static final int CoinPage_OscillatorsSettings = 2131951912;

		@StringRes
		public static final int CoinPage_Overview = 2131951913;

		@StringRes
		public static final int CoinPage_Performance_Month = 2131951914;

		@StringRes
		public static final int CoinPage_Performance_Week = 2131951915;

		@StringRes
		public static final int CoinPage_Period = 2131951916;

		@StringRes
		public static final int CoinPage_Reddit = 2131951917;

		@StringRes
		public static final int CoinPage_Reports = 2131951918;

		@StringRes
		public static final int CoinPage_RsiLength = 2131951919;

		@StringRes
		public static final int CoinPage_RsiSettingsDescription = 2131951920;

		@StringRes
		public static final int CoinPage_ShowLess = 2131951921;

		@StringRes
		public static final int CoinPage_ShowMore = 2131951922;

		@StringRes
		public static final int CoinPage_SignalSmoothing = 2131951923;

		@StringRes
		public static final int CoinPage_SlowLength = 2131951924;

		@StringRes
		public static final int CoinPage_Telegram = 2131951925;

		@StringRes
		public static final int CoinPage_TimeDuration_All = 2131951926;

		@StringRes
		public static final int CoinPage_TimeDuration_Day = 2131951927;

		@StringRes
		public static final int CoinPage_TimeDuration_Hour = 2131951928;

		@StringRes
		public static final int CoinPage_TimeDuration_Month = 2131951929;

		@StringRes
		public static final int CoinPage_TimeDuration_Week = 2131951930;

		@StringRes
		public static final int CoinPage_TimeDuration_Year = 2131951931;

		@StringRes
		public static final int CoinPage_TotalSupply = 2131951932;

		@StringRes
		public static final int CoinPage_TradingVolume = 2131951933;

		@StringRes
		public static final int CoinPage_Treasuries = 2131951934;

		@StringRes
		public static final int CoinPage_Treasuries_FilterTitle = 2131951935;

		@StringRes
		public static final int CoinPage_Treasuries_PoweredBy = 2131951936;

		@StringRes
		public static final int CoinPage_Tvl = 2131951937;

		@StringRes
		public static final int CoinPage_Twitter = 2131951938;

		@StringRes
		public static final int CoinPage_Twitter_NoTweets = 2131951939;

		@StringRes
		public static final int CoinPage_Twitter_NotAvailable = 2131951940;

		@StringRes
		public static final int CoinPage_Twitter_Quoted = 2131951941;

		@StringRes
		public static final int CoinPage_Twitter_Replied = 2131951942;

		@StringRes
		public static final int CoinPage_Twitter_Retweeted = 2131951943;

		@StringRes
		public static final int CoinPage_Twitter_SeeOnTwitter = 2131951944;

		@StringRes
		public static final int CoinPage_Type = 2131951945;

		@StringRes
		public static final int CoinPage_Unfavorite = 2131951946;

		@StringRes
		public static final int CoinPage_Volume = 2131951947;

		@StringRes
		public static final int CoinPage_Website = 2131951948;

		@StringRes
		public static final int CoinPage_Whitepaper = 2131951949;

		@StringRes
		public static final int CoinPage_inCirculation = 2131951950;

		@StringRes
		public static final int CoinPlatforms_Native = 2131951951;

		@StringRes
		public static final int CoinSettings_BitcoinCashCoinType_Type0_Description = 2131951952;

		@StringRes
		public static final int CoinSettings_BitcoinCashCoinType_Type145_Description = 2131951953;

		@StringRes
		public static final int Coin_Analytics_30DayRank = 2131951954;

		@StringRes
		public static final int Coin_Analytics_30DayUniqueAddress = 2131951955;

		@StringRes
		public static final int Coin_Analytics_30DayVolume = 2131951956;

		@StringRes
		public static final int Coin_Analytics_Audits = 2131951957;

		@StringRes
		public static final int Coin_Analytics_Blockchain1 = 2131951958;

		@StringRes
		public static final int Coin_Analytics_Blockchain2 = 2131951959;

		@StringRes
		public static final int Coin_Analytics_Blockchain3 = 2131951960;

		@StringRes
		public static final int Coin_Analytics_Current = 2131951961;

		@StringRes
		public static final int Coin_Analytics_Indicators_Buy = 2131951962;

		@StringRes
		public static final int Coin_Analytics_Indicators_Neutral = 2131951963;

		@StringRes
		public static final int Coin_Analytics_Indicators_Risky = 2131951964;

		@StringRes
		public static final int Coin_Analytics_Indicators_Sell = 2131951965;

		@StringRes
		public static final int Coin_Analytics_Indicators_StrongBuy = 2131951966;

		@StringRes
		public static final int Coin_Analytics_Indicators_StrongSell = 2131951967;

		@StringRes
		public static final int Coin_Analytics_Last30d = 2131951968;

		@StringRes
		public static final int Coin_Analytics_OverallScore = 2131951969;

		@StringRes
		public static final int Coin_Analytics_OverallScore_ActiveAddresses = 2131951970;

		@StringRes
		public static final int Coin_Analytics_OverallScore_CexVolume = 2131951971;

		@StringRes
		public static final int Coin_Analytics_OverallScore_DexLiquidity = 2131951972;

		@StringRes
		public static final int Coin_Analytics_OverallScore_DexVolume = 2131951973;

		@StringRes
		public static final int Coin_Analytics_OverallScore_Excellent = 2131951974;

		@StringRes
		public static final int Coin_Analytics_OverallScore_Fair = 2131951975;

		@StringRes
		public static final int Coin_Analytics_OverallScore_Good = 2131951976;

		@StringRes
		public static final int Coin_Analytics_OverallScore_Holders = 2131951977;

		@StringRes
		public static final int Coin_Analytics_OverallScore_Poor = 2131951978;

		@StringRes
		public static final int Coin_Analytics_OverallScore_ProjectTvl = 2131951979;

		@StringRes
		public static final int Coin_Analytics_OverallScore_TransactionCount = 2131951980;

		@StringRes
		public static final int Coin_Analytics_Period_1d = 2131951981;

		@StringRes
		public static final int Coin_Analytics_Period_1h = 2131951982;

		@StringRes
		public static final int Coin_Analytics_Period_1m = 2131951983;

		@StringRes
		public static final int Coin_Analytics_Period_1w = 2131951984;

		@StringRes
		public static final int Coin_Analytics_Period_30m = 2131951985;

		@StringRes
		public static final int Coin_Analytics_Period_4h = 2131951986;

		@StringRes
		public static final int Coin_Analytics_Period_8h = 2131951987;

		@StringRes
		public static final int Coin_Analytics_Rank = 2131951988;

		@StringRes
		public static final int Coin_Info = 2131951989;

		@StringRes
		public static final int Coin_Tab_Details = 2131951990;

		@StringRes
		public static final int Coin_Tab_Market = 2131951991;

		@StringRes
		public static final int Coin_Tab_Overview = 2131951992;

		@StringRes
		public static final int Coin_Tab_Tweets = 2131951993;

		@StringRes
		public static final int ConfirmPassphrase = 2131951994;

		@StringRes
		public static final int Contacts = 2131951995;

		@StringRes
		public static final int Contacts_ActionMore = 2131951996;

		@StringRes
		public static final int Contacts_AddAddress = 2131951997;

		@StringRes
		public static final int Contacts_AddAddress_ExistingContact = 2131951998;

		@StringRes
		public static final int Contacts_AddAddress_NewContact = 2131951999;

		@StringRes
		public static final int Contacts_AddAddress_Replace = 2131952000;

		@StringRes
		public static final int Contacts_AddAddress_ReplaceWarning = 2131952001;

		@StringRes
		public static final int Contacts_AddNewContact = 2131952002;

		@StringRes
		public static final int Contacts_AddressHint = 2131952003;

		@StringRes
		public static final int Contacts_AddressesCount = 2131952004;

		@StringRes
		public static final int Contacts_Backup = 2131952005;

		@StringRes
		public static final int Contacts_DeleteAddress = 2131952006;

		@StringRes
		public static final int Contacts_DeleteAddress_Warning = 2131952007;

		@StringRes
		public static final int Contacts_DeleteContact = 2131952008;

		@StringRes
		public static final int Contacts_DeleteContact_Warning = 2131952009;

		@StringRes
		public static final int Contacts_DiscardChanges = 2131952010;

		@StringRes
		public static final int Contacts_DiscardChanges_Warning = 2131952011;

		@StringRes
		public static final int Contacts_Error_DefinedAddress = 2131952012;

		@StringRes
		public static final int Contacts_Error_DefinedName = 2131952013;

		@StringRes
		public static final int Contacts_KeepEditing = 2131952014;

		@StringRes
		public static final int Contacts_NameHint = 2131952015;

		@StringRes
		public static final int Contacts_NewContact = 2131952016;

		@StringRes
		public static final int Contacts_NoContacts = 2131952017;

		@StringRes
		public static final int Contacts_Restore = 2131952018;

		@StringRes
		public static final int Contacts_Restore_Warning = 2131952019;

		@StringRes
		public static final int CreateWallet_Advanced_Title = 2131952020;

		@StringRes
		public static final int CreateWallet_Error_EmptyPassphrase = 2131952021;

		@StringRes
		public static final int CreateWallet_Error_InvalidConfirmation = 2131952022;

		@StringRes
		public static final int CreateWallet_Error_PassphraseForbiddenSymbols = 2131952023;

		@StringRes
		public static final int CreateWallet_Mnemonic = 2131952024;

		@StringRes
		public static final int CreateWallet_N_Words = 2131952025;

		@StringRes
		public static final int CreateWallet_N_WordsRecommended = 2131952026;

		@StringRes
		public static final int CreateWallet_N_Words_monero = 2131952027;

		@StringRes
		public static final int CreateWallet_PassphraseDescription = 2131952028;

		@StringRes
		public static final int CreateWallet_Wordlist = 2131952029;

		@StringRes
		public static final int DeeplinkScheme = 2131952030;

		@StringRes
		public static final int Deposit_Title = 2131952031;

		@StringRes
		public static final int Detectors_GeneralDetectors = 2131952032;

		@StringRes
		public static final int Detectors_IssuesCount = 2131952033;

		@StringRes
		public static final int Detectors_TokenDetectors = 2131952034;

		@StringRes
		public static final int DuressPinSelectAccounts_Description = 2131952040;

		@StringRes
		public static final int DuressPinSelectAccounts_SectionWallets_Title = 2131952041;

		@StringRes
		public static final int DuressPinSelectAccounts_SectionWatchWallets_Title = 2131952042;

		@StringRes
		public static final int DuressPinSelectAccounts_Title = 2131952043;

		@StringRes
		public static final int DuressPin_Description = 2131952044;

		@StringRes
		public static final int DuressPin_Notes = 2131952045;

		@StringRes
		public static final int DuressPin_Notes_Biometrics_Description = 2131952046;

		@StringRes
		public static final int DuressPin_Notes_Biometrics_Title = 2131952047;

		@StringRes
		public static final int DuressPin_Notes_PasscodeChange_Description = 2131952048;

		@StringRes
		public static final int DuressPin_Notes_PasscodeChange_Title = 2131952049;

		@StringRes
		public static final int DuressPin_Notes_PasscodeDisabling_Description = 2131952050;

		@StringRes
		public static final int DuressPin_Notes_PasscodeDisabling_Title = 2131952051;

		@StringRes
		public static final int DuressPin_Title = 2131952052;

		@StringRes
		public static final int EditDuressPin_Description = 2131952053;

		@StringRes
		public static final int EditDuressPin_Title = 2131952054;

		@StringRes
		public static final int EditPin_NewPinInfo = 2131952055;

		@StringRes
		public static final int EditPin_Title = 2131952056;

		@StringRes
		public static final int EmptyResults = 2131952057;

		@StringRes
		public static final int Error = 2131952058;

		@StringRes
		public static final int Error_AssetNotEnabled = 2131952059;

		@StringRes
		public static final int Error_InsufficientBalanceForFee = 2131952060;

		@StringRes
		public static final int Error_NotInteger = 2131952061;

		@StringRes
		public static final int Error_OutOfRange = 2131952062;

		@StringRes
		public static final int Error_ParameterNotSet = 2131952063;

		@StringRes
		public static final int EthereumTransaction_Error_CannotEstimate = 2131952064;

		@StringRes
		public static final int EthereumTransaction_Error_CannotEstimate_Title = 2131952065;

		@StringRes
		public static final int EthereumTransaction_Error_ExecutionReverted = 2131952066;

		@StringRes
		public static final int EthereumTransaction_Error_InsufficientBalanceWithFee = 2131952067;

		@StringRes
		public static final int EthereumTransaction_Error_InsufficientBalance_Title = 2131952068;

		@StringRes
		public static final int EthereumTransaction_Error_InsufficientLiquidity = 2131952069;

		@StringRes
		public static final int EthereumTransaction_Error_InsufficientLiquidity_Title = 2131952070;

		@StringRes
		public static final int EthereumTransaction_Error_LowerThanBaseGasLimit = 2131952071;

		@StringRes
		public static final int EthereumTransaction_Error_LowerThanBaseGasLimit_Title = 2131952072;

		@StringRes
		public static final int EthereumTransaction_Error_Title = 2131952073;

		@StringRes
		public static final int EthereumTransaction_Warning_CoinNeededForFee = 2131952074;

		@StringRes
		public static final int EthereumTransaction_Warning_Title = 2131952075;

		@StringRes
		public static final int EvmNetwork_AddNew = 2131952076;

		@StringRes
		public static final int EvmNetwork_Added = 2131952077;

		@StringRes
		public static final int EvmPrivateKey_ShowPrivateKey = 2131952078;

		@StringRes
		public static final int EvmPrivateKey_Title = 2131952079;

		@StringRes
		public static final int ExtendedKey_Account = 2131952080;

		@StringRes
		public static final int ExtendedKey_AccountInfo = 2131952081;

		@StringRes
		public static final int ExtendedKey_Blockchain = 2131952082;

		@StringRes
		public static final int ExtendedKey_Purpose = 2131952083;

		@StringRes
		public static final int ExtendedKey_TapToShowPrivateKey = 2131952084;

		@StringRes
		public static final int FeeInfo_Average = 2131952085;

		@StringRes
		public static final int FeeInfo_AverageDescription = 2131952086;

		@StringRes
		public static final int FeeInfo_Description = 2131952087;

		@StringRes
		public static final int FeeInfo_Fast = 2131952088;

		@StringRes
		public static final int FeeInfo_FastDescription = 2131952089;

		@StringRes
		public static final int FeeInfo_Slow = 2131952090;

		@StringRes
		public static final int FeeInfo_SlowDescription = 2131952091;

		@StringRes
		public static final int FeeInfo_Title = 2131952092;

		@StringRes
		public static final int FeeInfo_TronActivationFee_Description = 2131952093;

		@StringRes
		public static final int FeeInfo_TronActivationFee_Title = 2131952094;

		@StringRes
		public static final int FeeInfo_TronFee_Description = 2131952095;

		@StringRes
		public static final int FeeInfo_TronFee_Title = 2131952096;

		@StringRes
		public static final int FeeInfo_TronResourcesConsumed_Description = 2131952097;

		@StringRes
		public static final int FeeInfo_TronResourcesConsumed_Title = 2131952098;

		@StringRes
		public static final int FeeSettings_BaseFee = 2131952099;

		@StringRes
		public static final int FeeSettings_BaseFee_Info = 2131952100;

		@StringRes
		public static final int FeeSettings_FeeRate = 2131952101;

		@StringRes
		public static final int FeeSettings_FeeRate_Info = 2131952102;

		@StringRes
		public static final int FeeSettings_FeeRate_RecommendedInfo = 2131952103;

		@StringRes
		public static final int FeeSettings_GasLimit = 2131952104;

		@StringRes
		public static final int FeeSettings_GasLimit_Info = 2131952105;

		@StringRes
		public static final int FeeSettings_GasPrice = 2131952106;

		@StringRes
		public static final int FeeSettings_GasPrice_Info = 2131952107;

		@StringRes
		public static final int FeeSettings_MaxFee = 2131952108;

		@StringRes
		public static final int FeeSettings_MaxFee_Info = 2131952109;

		@StringRes
		public static final int FeeSettings_MaxMinerTips = 2131952110;

		@StringRes
		public static final int FeeSettings_MaxMinerTips_Info = 2131952111;

		@StringRes
		public static final int FeeSettings_NetworkFee = 2131952112;

		@StringRes
		public static final int FeeSettings_NetworkFee_Info = 2131952113;

		@StringRes
		public static final int FeeSettings_Overpricing = 2131952114;

		@StringRes
		public static final int FeeSettings_Overpricing_Title = 2131952115;

		@StringRes
		public static final int FeeSettings_RiskOfGettingStuck = 2131952116;

		@StringRes
		public static final int FeeSettings_RiskOfGettingStuckLegacy = 2131952117;

		@StringRes
		public static final int FeeSettings_RiskOfGettingStuckLegacy_Title = 2131952118;

		@StringRes
		public static final int FeeSettings_RiskOfGettingStuck_Title = 2131952119;

		@StringRes
		public static final int Fee_LiquidityFee = 2131952120;

		@StringRes
		public static final int Fee_OutboundFee = 2131952121;

		@StringRes
		public static final int Guides_Title = 2131952122;

		@StringRes
		public static final int Hud_Added_To_Wallet = 2131952123;

		@StringRes
		public static final int Hud_Added_To_Watchlist = 2131952124;

		@StringRes
		public static final int Hud_Removed = 2131952125;

		@StringRes
		public static final int Hud_Removed_From_Wallet = 2131952126;

		@StringRes
		public static final int Hud_Removed_from_Watchlist = 2131952127;

		@StringRes
		public static final int Hud_Text_Activate = 2131952128;

		@StringRes
		public static final int Hud_Text_AddressAdded = 2131952129;

		@StringRes
		public static final int Hud_Text_Copied = 2131952130;

		@StringRes
		public static final int Hud_Text_Created = 2131952131;

		@StringRes
		public static final int Hud_Text_Done = 2131952132;

		@StringRes
		public static final int Hud_Text_EmailAddressCopied = 2131952133;

		@StringRes
		public static final int Hud_Text_NoInternet = 2131952134;

		@StringRes
		public static final int Hud_Text_Restored = 2131952135;

		@StringRes
		public static final int Hud_Text_Verified = 2131952136;

		@StringRes
		public static final int Hud_UnknownError = 2131952137;

		@StringRes
		public static final int Hud_WaitForSynchronization = 2131952138;

		@StringRes
		public static final int Idle = 2131952139;

		@StringRes
		public static final int ImportBackupFile_BackupPassword = 2131952140;

		@StringRes
		public static final int ImportBackupFile_EnterPassword = 2131952141;

		@StringRes
		public static final int ImportBackupFile_EnterPassword_Description = 2131952142;

		@StringRes
		public static final int ImportBackupFile_Error_InvalidPassword = 2131952143;

		@StringRes
		public static final int ImportWallet_BackupFile = 2131952144;

		@StringRes
		public static final int ImportWallet_BackupFile_Description = 2131952145;

		@StringRes
		public static final int ImportWallet_RecoveryPhrase = 2131952146;

		@StringRes
		public static final int ImportWallet_RecoveryPhrase_Description = 2131952147;

		@StringRes
		public static final int ImportWallet_SelectAnotherFile = 2131952148;

		@StringRes
		public static final int ImportWallet_WarningInvalidJson = 2131952149;

		@StringRes
		public static final int ImportWallet_WarningInvalidJsonDescription = 2131952150;

		@StringRes
		public static final int ImportWallet_WatchAddress = 2131952151;

		@StringRes
		public static final int Info_DoubleSpend_ConflictingTx = 2131952152;

		@StringRes
		public static final int Info_DoubleSpend_Description = 2131952153;

		@StringRes
		public static final int Info_DoubleSpend_ThisTx = 2131952154;

		@StringRes
		public static final int Info_DoubleSpend_Title = 2131952155;

		@StringRes
		public static final int Info_LockTime_Description = 2131952156;

		@StringRes
		public static final int Info_LockTime_Title = 2131952157;

		@StringRes
		public static final int Info_NotRelayed_Description = 2131952158;

		@StringRes
		public static final int Info_NotRelayed_Title = 2131952159;

		@StringRes
		public static final int Info_ProcessingBalance_Description = 2131952160;

		@StringRes
		public static final int Info_ProcessingBalance_Title = 2131952161;

		@StringRes
		public static final int Info_Reserved_CurrentlyLocked = 2131952162;

		@StringRes
		public static final int Info_Reserved_Description = 2131952163;

		@StringRes
		public static final int Info_Reserved_Title = 2131952164;

		@StringRes
		public static final int Info_Reserved_WalletAction = 2131952165;

		@StringRes
		public static final int Info_Title = 2131952166;

		@StringRes
		public static final int Intro_Wallet_Screen2Description = 2131952167;

		@StringRes
		public static final int Intro_Wallet_Screen2Title = 2131952168;

		@StringRes
		public static final int Intro_Wallet_Screen3Description = 2131952169;

		@StringRes
		public static final int Intro_Wallet_Screen3Title = 2131952170;

		@StringRes
		public static final int Intro_Wallet_Screen4Description = 2131952171;

		@StringRes
		public static final int Intro_Wallet_Screen4Title = 2131952172;

		@StringRes
		public static final int Keyboard = 2131952173;

		@StringRes
		public static final int Language_Czech = 2131952174;

		@StringRes
		public static final int Language_English = 2131952175;

		@StringRes
		public static final int Language_French = 2131952176;

		@StringRes
		public static final int Language_Italian = 2131952177;

		@StringRes
		public static final int Language_Japanese = 2131952178;

		@StringRes
		public static final int Language_Korean = 2131952179;

		@StringRes
		public static final int Language_Portuguese = 2131952180;

		@StringRes
		public static final int Language_SimplifiedChinese = 2131952181;

		@StringRes
		public static final int Language_Spanish = 2131952182;

		@StringRes
		public static final int Language_TraditionalChinese = 2131952183;

		@StringRes
		public static final int LargeNumberFormat = 2131952184;

		@StringRes
		public static final int LocalBackup_BackupSaved = 2131952185;

		@StringRes
		public static final int LocalBackup_DontForgetPasswordWarning = 2131952186;

		@StringRes
		public static final int LocalBackup_ProtextBackupWithPasswordInfo = 2131952187;

		@StringRes
		public static final int LocalBackup_SaveAndBackup = 2131952188;

		@StringRes
		public static final int LocalBackup_SetPassword = 2131952189;

		@StringRes
		public static final int LocalBackup_Term1 = 2131952190;

		@StringRes
		public static final int LocalBackup_TermsWarningText = 2131952191;

		@StringRes
		public static final int LocalBackup_Title = 2131952192;

		@StringRes
		public static final int ManageAccount_BackupRequired_Description = 2131952193;

		@StringRes
		public static final int ManageAccount_BackupRequired_Title = 2131952194;

		@StringRes
		public static final int ManageAccount_BirthdayHeight = 2131952195;

		@StringRes
		public static final int ManageAccount_DeleteWarning = 2131952196;

		@StringRes
		public static final int ManageAccount_Delete_ConfirmationLose = 2131952197;

		@StringRes
		public static final int ManageAccount_Delete_ConfirmationRemove = 2131952198;

		@StringRes
		public static final int ManageAccount_Delete_hardware_wallet_warning = 2131952199;

		@StringRes
		public static final int ManageAccount_LocalBackup = 2131952200;

		@StringRes
		public static final int ManageAccount_MigrationRequired_Title = 2131952201;

		@StringRes
		public static final int ManageAccount_NWords = 2131952202;

		@StringRes
		public static final int ManageAccount_NWordsWithPassphrase = 2131952203;

		@StringRes
		public static final int ManageAccount_Name = 2131952204;

		@StringRes
		public static final int ManageAccount_RecoveryPhraseBackup = 2131952205;

		@StringRes
		public static final int ManageAccount_Save = 2131952206;

		@StringRes
		public static final int ManageAccount_SwitchWallet_Title = 2131952207;

		@StringRes
		public static final int ManageAccount_Unlink = 2131952208;

		@StringRes
		public static final int ManageAccount_Wallets = 2131952209;

		@StringRes
		public static final int ManageAccount_WatchAddresses = 2131952210;

		@StringRes
		public static final int ManageAccounts_CreateNewWallet = 2131952211;

		@StringRes
		public static final int ManageAccounts_ImportWallet = 2131952212;

		@StringRes
		public static final int ManageAccounts_Title = 2131952213;

		@StringRes
		public static final int ManageAccounts_WatchAddress = 2131952214;

		@StringRes
		public static final int ManageCoins_AddToken = 2131952215;

		@StringRes
		public static final int ManageCoins_BchTypeDescription = 2131952216;

		@StringRes
		public static final int ManageCoins_BipsDescription = 2131952217;

		@StringRes
		public static final int ManageCoins_ContractAddress = 2131952218;

		@StringRes
		public static final int ManageCoins_NoResults = 2131952219;

		@StringRes
		public static final int ManageCoins_Search = 2131952220;

		@StringRes
		public static final int ManageCoins_title = 2131952221;

		@StringRes
		public static final int ManageKeys_Delete_FromPhone = 2131952222;

		@StringRes
		public static final int ManageKeys_Delete_Title = 2131952223;

		@StringRes
		public static final int ManageKeys_StopWatching = 2131952224;

		@StringRes
		public static final int Markdown_Error_NotFound = 2131952225;

		@StringRes
		public static final int MarketEtf_Description = 2131952226;

		@StringRes
		public static final int MarketEtf_HighestAssets = 2131952227;

		@StringRes
		public static final int MarketEtf_Inflow = 2131952228;

		@StringRes
		public static final int MarketEtf_LowestAssets = 2131952229;

		@StringRes
		public static final int MarketEtf_Outflow = 2131952230;

		@StringRes
		public static final int MarketEtf_Title = 2131952231;

		@StringRes
		public static final int MarketEtf_TotalNetAssets = 2131952232;

		@StringRes
		public static final int MarketGlobalMetrics_ChainSelectorAll = 2131952233;

		@StringRes
		public static final int MarketGlobalMetrics_ChainSelectorTitle = 2131952234;

		@StringRes
		public static final int MarketGlobalMetrics_EtfInflow = 2131952235;

		@StringRes
		public static final int MarketGlobalMetrics_NoCoin = 2131952236;

		@StringRes
		public static final int MarketGlobalMetrics_TotalMarketCap = 2131952237;

		@StringRes
		public static final int MarketGlobalMetrics_TotalMarketCapDescription = 2131952238;

		@StringRes
		public static final int MarketGlobalMetrics_TvlInDefi = 2131952239;

		@StringRes
		public static final int MarketGlobalMetrics_TvlInDefiDescription = 2131952240;

		@StringRes
		public static final int MarketGlobalMetrics_Volume = 2131952241;

		@StringRes
		public static final int MarketGlobalMetrics_VolumeDescription = 2131952242;

		@StringRes
		public static final int MarketPlatformCoins_PlatformEcosystem = 2131952243;

		@StringRes
		public static final int MarketPlatformCoins_PlatformEcosystemDescription = 2131952244;

		@StringRes
		public static final int MarketTopPlatforms_Protocols = 2131952245;

		@StringRes
		public static final int MarketTopPlatforms_Title = 2131952246;

		@StringRes
		public static final int Market_AdvancedSearch_Results = 2131952247;

		@StringRes
		public static final int Market_BtcDominance = 2131952248;

		@StringRes
		public static final int Market_Category_TopCoins = 2131952249;

		@StringRes
		public static final int Market_DaysAgo = 2131952250;

		@StringRes
		public static final int Market_Field_HighestCap = 2131952251;

		@StringRes
		public static final int Market_Field_HighestVolume = 2131952252;

		@StringRes
		public static final int Market_Field_LowestCap = 2131952253;

		@StringRes
		public static final int Market_Field_LowestVolume = 2131952254;

		@StringRes
		public static final int Market_Field_MarketCap = 2131952255;

		@StringRes
		public static final int Market_Field_PriceDiff = 2131952256;

		@StringRes
		public static final int Market_Field_Volume = 2131952257;

		@StringRes
		public static final int Market_FilterSection_Indicators = 2131952258;

		@StringRes
		public static final int Market_FilterSection_MarketParameters = 2131952259;

		@StringRes
		public static final int Market_FilterSection_NetworkParameters = 2131952260;

		@StringRes
		public static final int Market_FilterSection_PriceParameters = 2131952261;

		@StringRes
		public static final int Market_Filter_Blockchains = 2131952262;

		@StringRes
		public static final int Market_Filter_Buy = 2131952263;

		@StringRes
		public static final int Market_Filter_ChooseSet = 2131952264;

		@StringRes
		public static final int Market_Filter_GoodDistribution = 2131952265;

		@StringRes
		public static final int Market_Filter_GoodDistribution_Description = 2131952266;

		@StringRes
		public static final int Market_Filter_ListedOnTopExchanges = 2131952267;

		@StringRes
		public static final int Market_Filter_MarketCap = 2131952268;

		@StringRes
		public static final int Market_Filter_Neutral = 2131952269;

		@StringRes
		public static final int Market_Filter_OutperformedBnb = 2131952270;

		@StringRes
		public static final int Market_Filter_OutperformedBtc = 2131952271;

		@StringRes
		public static final int Market_Filter_OutperformedEth = 2131952272;

		@StringRes
		public static final int Market_Filter_PriceChange = 2131952273;

		@StringRes
		public static final int Market_Filter_PriceChange_Negative_10_minus = 2131952274;

		@StringRes
		public static final int Market_Filter_PriceChange_Negative_25_minus = 2131952275;

		@StringRes
		public static final int Market_Filter_PriceChange_Negative_50_minus = 2131952276;

		@StringRes
		public static final int Market_Filter_PriceChange_Negative_75_minus = 2131952277;

		@StringRes
		public static final int Market_Filter_PriceChange_Positive_100_plus = 2131952278;

		@StringRes
		public static final int Market_Filter_PriceChange_Positive_10_plus = 2131952279;

		@StringRes
		public static final int Market_Filter_PriceChange_Positive_25_plus = 2131952280;

		@StringRes
		public static final int Market_Filter_PriceChange_Positive_50_plus = 2131952281;

		@StringRes
		public static final int Market_Filter_PriceCloseToAth = 2131952282;

		@StringRes
		public static final int Market_Filter_PriceCloseToAtl = 2131952283;

		@StringRes
		public static final int Market_Filter_PricePeriod = 2131952284;

		@StringRes
		public static final int Market_Filter_Range_0_10M = 2131952285;

		@StringRes
		public static final int Market_Filter_Range_0_500M = 2131952286;

		@StringRes
		public static final int Market_Filter_Range_0_50M = 2131952287;

		@StringRes
		public static final int Market_Filter_Range_0_5M = 2131952288;

		@StringRes
		public static final int Market_Filter_Range_100B_500B = 2131952289;

		@StringRes
		public static final int Market_Filter_Range_100M_1B = 2131952290;

		@StringRes
		public static final int Market_Filter_Range_10B_100B = 2131952291;

		@StringRes
		public static final int Market_Filter_Range_10B_50B = 2131952292;

		@StringRes
		public static final int Market_Filter_Range_10B_More = 2131952293;

		@StringRes
		public static final int Market_Filter_Range_10M_40M = 2131952294;

		@StringRes
		public static final int Market_Filter_Range_1B_10B = 2131952295;

		@StringRes
		public static final int Market_Filter_Range_1B_5B = 2131952296;

		@StringRes
		public static final int Market_Filter_Range_200M_1B = 2131952297;

		@StringRes
		public static final int Market_Filter_Range_200M_2B = 2131952298;

		@StringRes
		public static final int Market_Filter_Range_20M_100M = 2131952299;

		@StringRes
		public static final int Market_Filter_Range_2B_10B = 2131952300;

		@StringRes
		public static final int Market_Filter_Range_40M_200M = 2131952301;

		@StringRes
		public static final int Market_Filter_Range_500B_More = 2131952302;

		@StringRes
		public static final int Market_Filter_Range_500M_2B = 2131952303;

		@StringRes
		public static final int Market_Filter_Range_50B_More = 2131952304;

		@StringRes
		public static final int Market_Filter_Range_50M_200M = 2131952305;

		@StringRes
		public static final int Market_Filter_Range_5B_More = 2131952306;

		@StringRes
		public static final int Market_Filter_Range_5M_20M = 2131952307;

		@StringRes
		public static final int Market_Filter_RiskToTrade = 2131952308;

		@StringRes
		public static final int Market_Filter_Sell = 2131952309;

		@StringRes
		public static final int Market_Filter_ShowResults = 2131952310;

		@StringRes
		public static final int Market_Filter_ShowResults_Counter = 2131952311;

		@StringRes
		public static final int Market_Filter_SolidCex = 2131952312;

		@StringRes
		public static final int Market_Filter_SolidCex_Description = 2131952313;

		@StringRes
		public static final int Market_Filter_SolidDex = 2131952314;

		@StringRes
		public static final int Market_Filter_SolidDex_Description = 2131952315;

		@StringRes
		public static final int Market_Filter_StrongBuy = 2131952316;

		@StringRes
		public static final int Market_Filter_StrongSell = 2131952317;

		@StringRes
		public static final int Market_Filter_TimePeriod_1D = 2131952318;

		@StringRes
		public static final int Market_Filter_TimePeriod_1M = 2131952319;

		@StringRes
		public static final int Market_Filter_TimePeriod_1W = 2131952320;

		@StringRes
		public static final int Market_Filter_TimePeriod_1Y = 2131952321;

		@StringRes
		public static final int Market_Filter_TimePeriod_2W = 2131952322;

		@StringRes
		public static final int Market_Filter_TimePeriod_3M = 2131952323;

		@StringRes
		public static final int Market_Filter_TimePeriod_6M = 2131952324;

		@StringRes
		public static final int Market_Filter_Top_100 = 2131952325;

		@StringRes
		public static final int Market_Filter_Top_1000 = 2131952326;

		@StringRes
		public static final int Market_Filter_Top_1500 = 2131952327;

		@StringRes
		public static final int Market_Filter_Top_250 = 2131952328;

		@StringRes
		public static final int Market_Filter_Top_500 = 2131952329;

		@StringRes
		public static final int Market_Filter_TradingSignals = 2131952330;

		@StringRes
		public static final int Market_Filter_Volume = 2131952331;

		@StringRes
		public static final int Market_Filter_Volume24h = 2131952332;

		@StringRes
		public static final int Market_Filters = 2131952333;

		@StringRes
		public static final int Market_HoursAgo = 2131952334;

		@StringRes
		public static final int Market_MarketCap = 2131952335;

		@StringRes
		public static final int Market_MinutesAgo = 2131952336;

		@StringRes
		public static final int Market_Overview_Sectors = 2131952337;

		@StringRes
		public static final int Market_Overview_TopPairs = 2131952338;

		@StringRes
		public static final int Market_PoweredByApi = 2131952339;

		@StringRes
		public static final int Market_PriceChange_24H = 2131952340;

		@StringRes
		public static final int Market_PriceChange_Utc = 2131952341;

		@StringRes
		public static final int Market_Search = 2131952342;

		@StringRes
		public static final int Market_Search_Hint = 2131952343;

		@StringRes
		public static final int Market_Search_Sections_PopularTitle = 2131952344;

		@StringRes
		public static final int Market_Search_Sections_RecentTitle = 2131952345;

		@StringRes
		public static final int Market_SeeAll = 2131952346;

		@StringRes
		public static final int Market_Signal_Buy_Description = 2131952347;

		@StringRes
		public static final int Market_Signal_Description = 2131952348;

		@StringRes
		public static final int Market_Signal_Neutral_Descripion = 2131952349;

		@StringRes
		public static final int Market_Signal_Risky_Description = 2131952350;

		@StringRes
		public static final int Market_Signal_Sell_Description = 2131952351;

		@StringRes
		public static final int Market_Signal_StrongBuy_Description = 2131952352;

		@StringRes
		public static final int Market_Signal_StrongSell_Description = 2131952353;

		@StringRes
		public static final int Market_Signal_TurnOn = 2131952354;

		@StringRes
		public static final int Market_Signal_Warning = 2131952355;

		@StringRes
		public static final int Market_Signals = 2131952356;

		@StringRes
		public static final int Market_Sort_PopupTitle = 2131952357;

		@StringRes
		public static final int Market_Sorting_Gainers = 2131952358;

		@StringRes
		public static final int Market_Sorting_HighestCap = 2131952359;

		@StringRes
		public static final int Market_Sorting_Losers = 2131952360;

		@StringRes
		public static final int Market_Sorting_LowestCap = 2131952361;

		@StringRes
		public static final int Market_Sorting_Manual = 2131952362;

		@StringRes
		public static final int Market_TVL = 2131952363;

		@StringRes
		public static final int Market_Tab_Coins = 2131952364;

		@StringRes
		public static final int Market_Tab_Pairs = 2131952365;

		@StringRes
		public static final int Market_Tab_Platform = 2131952366;

		@StringRes
		public static final int Market_Tab_Posts = 2131952367;

		@StringRes
		public static final int Market_Tab_Sectors = 2131952368;

		@StringRes
		public static final int Market_Tab_Watchlist = 2131952369;

		@StringRes
		public static final int Market_Tab_Watchlist_EmptyList = 2131952370;

		@StringRes
		public static final int Market_Title = 2131952371;

		@StringRes
		public static final int Market_Top_100 = 2131952372;

		@StringRes
		public static final int Market_Top_200 = 2131952373;

		@StringRes
		public static final int Market_Top_300 = 2131952374;

		@StringRes
		public static final int Market_Top_500 = 2131952375;

		@StringRes
		public static final int Market_Volume = 2131952376;

		@StringRes
		public static final int Market_Volume24h = 2131952377;

		@StringRes
		public static final int NetworkSettings_SwithesAutomatically = 2131952378;

		@StringRes
		public static final int NftAssetActivity_Empty = 2131952379;

		@StringRes
		public static final int NftAsset_Action_Save = 2131952380;

		@StringRes
		public static final int NftAsset_Action_Share = 2131952381;

		@StringRes
		public static final int NftAsset_Activity = 2131952382;

		@StringRes
		public static final int NftAsset_Blockchain = 2131952383;

		@StringRes
		public static final int NftAsset_ContractAddress = 2131952384;

		@StringRes
		public static final int NftAsset_Description = 2131952385;

		@StringRes
		public static final int NftAsset_Details = 2131952386;

		@StringRes
		public static final int NftAsset_Links = 2131952387;

		@StringRes
		public static final int NftAsset_Links_Discord = 2131952388;

		@StringRes
		public static final int NftAsset_Links_Twitter = 2131952389;

		@StringRes
		public static final int NftAsset_Links_Website = 2131952390;

		@StringRes
		public static final int NftAsset_Overview = 2131952391;

		@StringRes
		public static final int NftAsset_Price_Average30d = 2131952392;

		@StringRes
		public static final int NftAsset_Price_Average7d = 2131952393;

		@StringRes
		public static final int NftAsset_Price_BestOffer = 2131952394;

		@StringRes
		public static final int NftAsset_Price_BuyNow = 2131952395;

		@StringRes
		public static final int NftAsset_Price_Floor = 2131952396;

		@StringRes
		public static final int NftAsset_Price_MinimumBid = 2131952397;

		@StringRes
		public static final int NftAsset_Price_Purchase = 2131952398;

		@StringRes
		public static final int NftAsset_Properties = 2131952399;

		@StringRes
		public static final int NftAsset_TokenId = 2131952400;

		@StringRes
		public static final int NftAsset_TokenStandard = 2131952401;

		@StringRes
		public static final int NftCollection_Activity = 2131952402;

		@StringRes
		public static final int NftCollection_EventType_All = 2131952403;

		@StringRes
		public static final int NftCollection_EventType_Approve = 2131952404;

		@StringRes
		public static final int NftCollection_EventType_BidEntered = 2131952405;

		@StringRes
		public static final int NftCollection_EventType_BidWithdrawn = 2131952406;

		@StringRes
		public static final int NftCollection_EventType_BulkCancel = 2131952407;

		@StringRes
		public static final int NftCollection_EventType_Cancelled = 2131952408;

		@StringRes
		public static final int NftCollection_EventType_Custom = 2131952409;

		@StringRes
		public static final int NftCollection_EventType_List = 2131952410;

		@StringRes
		public static final int NftCollection_EventType_Mint = 2131952411;

		@StringRes
		public static final int NftCollection_EventType_OfferEntered = 2131952412;

		@StringRes
		public static final int NftCollection_EventType_Payout = 2131952413;

		@StringRes
		public static final int NftCollection_EventType_Sale = 2131952414;

		@StringRes
		public static final int NftCollection_EventType_SelectorTitle = 2131952415;

		@StringRes
		public static final int NftCollection_EventType_Transfer = 2131952416;

		@StringRes
		public static final int NftCollection_EventType_Unknown = 2131952417;

		@StringRes
		public static final int NftCollection_InceptionDate = 2131952418;

		@StringRes
		public static final int NftCollection_Items = 2131952419;

		@StringRes
		public static final int NftCollection_Overview = 2131952420;

		@StringRes
		public static final int NftCollection_Owners = 2131952421;

		@StringRes
		public static final int NftCollection_Royalty = 2131952422;

		@StringRes
		public static final int NftCollection_TodaysSales = 2131952423;

		@StringRes
		public static final int NftCollection_TodaysSalesCount = 2131952424;

		@StringRes
		public static final int Nft_TopCollections = 2131952425;

		@StringRes
		public static final int Nft_TopCollections_Description = 2131952426;

		@StringRes
		public static final int Nfts_Asset_OnAuction = 2131952427;

		@StringRes
		public static final int Nfts_Asset_OnSale = 2131952428;

		@StringRes
		public static final int Nfts_Asset_OnSaleUntil = 2131952429;

		@StringRes
		public static final int Nfts_Empty = 2131952430;

		@StringRes
		public static final int Nfts_PriceMode = 2131952431;

		@StringRes
		public static final int Nfts_PriceType_Days_30 = 2131952432;

		@StringRes
		public static final int Nfts_PriceType_Days_7 = 2131952433;

		@StringRes
		public static final int Nfts_PriceType_LastSale = 2131952434;

		@StringRes
		public static final int Nfts_Title = 2131952435;

		@StringRes
		public static final int NotAvailable = 2131952436;

		@StringRes
		public static final int OSPin_Confirm_Desciption = 2131952437;

		@StringRes
		public static final int OSPin_Confirm_Title = 2131952438;

		@StringRes
		public static final int OSPin_Prompt_Desciption = 2131952439;

		@StringRes
		public static final int Passphrase = 2131952440;

		@StringRes
		public static final int Password = 2131952441;

		@StringRes
		public static final int PinSet_ConfirmInfo = 2131952442;

		@StringRes
		public static final int PinSet_ErrorFailedToSavePin = 2131952443;

		@StringRes
		public static final int PinSet_ErrorPinInUse = 2131952444;

		@StringRes
		public static final int PinSet_ErrorPinsDontMatch = 2131952445;

		@StringRes
		public static final int PinSet_ForBiometrics = 2131952446;

		@StringRes
		public static final int PinSet_ForDuress = 2131952447;

		@StringRes
		public static final int PinSet_Info = 2131952448;

		@StringRes
		public static final int PinSet_Title = 2131952449;

		@StringRes
		public static final int PinSet_Transactions_Hide = 2131952450;

		@StringRes
		public static final int PoweredBy_OpenSeaAPI = 2131952451;

		@StringRes
		public static final int Privacy_BulletedText1 = 2131952452;

		@StringRes
		public static final int Privacy_BulletedText2 = 2131952453;

		@StringRes
		public static final int Privacy_BulletedText3 = 2131952454;

		@StringRes
		public static final int Privacy_Information = 2131952455;

		@StringRes
		public static final int PrivateKeys_AccountExtendedPrivateKey = 2131952456;

		@StringRes
		public static final int PrivateKeys_AccountExtendedPrivateKeyDescription = 2131952457;

		@StringRes
		public static final int PrivateKeys_Bip32RootKey = 2131952458;

		@StringRes
		public static final int PrivateKeys_Bip32RootKeyDescription = 2131952459;

		@StringRes
		public static final int PrivateKeys_EvmPrivateKey = 2131952460;

		@StringRes
		public static final int PrivateKeys_EvmPrivateKeyDescription = 2131952461;

		@StringRes
		public static final int PrivateKeys_NeverShareWarning = 2131952462;

		@StringRes
		public static final int PrivateKeys_StellarSecretKey = 2131952463;

		@StringRes
		public static final int PrivateKeys_StellarSecretKeyDescription = 2131952464;

		@StringRes
		public static final int PrivateKeys_Title = 2131952465;

		@StringRes
		public static final int PublicKeys_AccountExtendedPublicKey = 2131952466;

		@StringRes
		public static final int PublicKeys_AccountExtendedPublicKeyDescription = 2131952467;

		@StringRes
		public static final int PublicKeys_EvmAddress = 2131952468;

		@StringRes
		public static final int PublicKeys_EvmAddress_Description = 2131952469;

		@StringRes
		public static final int PublicKeys_Title = 2131952470;

		@StringRes
		public static final int RateApp_Button_NotNow = 2131952471;

		@StringRes
		public static final int RateApp_Button_RateIt = 2131952472;

		@StringRes
		public static final int RateApp_Description_Rate_This_App = 2131952473;

		@StringRes
		public static final int RateApp_Title_Rate_This_App = 2131952474;

		@StringRes
		public static final int RateList_TopGainers = 2131952475;

		@StringRes
		public static final int RateList_TopLosers = 2131952476;

		@StringRes
		public static final int RecoveryPhraseVerify_Description = 2131952477;

		@StringRes
		public static final int RecoveryPhraseVerify_Title = 2131952478;

		@StringRes
		public static final int RecoveryPhrase_CopyWarning_Title = 2131952479;

		@StringRes
		public static final int RecoveryPhrase_Description = 2131952480;

		@StringRes
		public static final int RecoveryPhrase_QrCodeWarning = 2131952481;

		@StringRes
		public static final int RecoveryPhrase_QrGenerationError = 2131952482;

		@StringRes
		public static final int RecoveryPhrase_ShowPhrase = 2131952483;

		@StringRes
		public static final int RecoveryPhrase_Title = 2131952484;

		@StringRes
		public static final int RecoveryPhrase_Verify = 2131952485;

		@StringRes
		public static final int RecoveryPhrase_monero_Title = 2131952486;

		@StringRes
		public static final int ReleaseNotes_JoinUnstoppables = 2131952487;

		@StringRes
		public static final int Restore_Advanced_Title = 2131952488;

		@StringRes
		public static final int Restore_Bip_Recommended = 2131952489;

		@StringRes
		public static final int Restore_BirthdayHeight = 2131952490;

		@StringRes
		public static final int Restore_By = 2131952491;

		@StringRes
		public static final int Restore_Error_EmptyPassphrase = 2131952492;

		@StringRes
		public static final int Restore_Error_MnemonicWordCount = 2131952493;

		@StringRes
		public static final int Restore_Error_MnemonicWordCount_monero = 2131952494;

		@StringRes
		public static final int Restore_InvalidChecksum = 2131952495;

		@StringRes
		public static final int Restore_NonStandardRestore = 2131952496;

		@StringRes
		public static final int Restore_NonStandard_Description = 2131952497;

		@StringRes
		public static final int Restore_PassphraseDescription = 2131952498;

		@StringRes
		public static final int Restore_PhraseHint = 2131952499;

		@StringRes
		public static final int Restore_PrivateKey = 2131952500;

		@StringRes
		public static final int Restore_PrivateKeyHint = 2131952501;

		@StringRes
		public static final int Restore_PrivateKey_InvalidKey = 2131952502;

		@StringRes
		public static final int Restore_RecoveryPhrase = 2131952503;

		@StringRes
		public static final int Restore_RestoreBy = 2131952504;

		@StringRes
		public static final int Restore_Title = 2131952505;

		@StringRes
		public static final int Restore_ZCash = 2131952506;

		@StringRes
		public static final int Restore_ZCash_BirthdayHeight_Hint = 2131952507;

		@StringRes
		public static final int Restore_ZCash_Birthday_Hint = 2131952508;

		@StringRes
		public static final int Restore_ZCash_NewWallet = 2131952509;

		@StringRes
		public static final int Restore_ZCash_NewWallet_Description = 2131952510;

		@StringRes
		public static final int Restore_ZCash_OldWallet = 2131952511;

		@StringRes
		public static final int Restore_ZCash_OldWallet_Description = 2131952512;

		@StringRes
		public static final int Restore_ZCash_RestoreAsNew = 2131952513;

		@StringRes
		public static final int Restore_ZCash_SlowSyncWarningText = 2131952514;

		@StringRes
		public static final int RootedDevice_Button_Understand = 2131952515;

		@StringRes
		public static final int ScanQr_CameraPermissionDeniedText = 2131952516;

		@StringRes
		public static final int ScanQr_CameraPermission_Title = 2131952517;

		@StringRes
		public static final int ScanQr_GoToSettings = 2131952518;

		@StringRes
		public static final int ScanQr_NoCameraPermission = 2131952519;

		@StringRes
		public static final int ScanQr_PleaseGrantCameraPermission = 2131952520;

		@StringRes
		public static final int SecureReset_Pin_Description = 2131952521;

		@StringRes
		public static final int SecureReset_Pin_Title = 2131952522;

		@StringRes
		public static final int SecureReset_Terms_Title = 2131952523;

		@StringRes
		public static final int SecureReset_Terms_Warning = 2131952524;

		@StringRes
		public static final int SecureReset_Terms_Warning_NoBackup = 2131952525;

		@StringRes
		public static final int SelectContacts_All = 2131952526;

		@StringRes
		public static final int SendEvmSettings_Error_NonceUsed = 2131952527;

		@StringRes
		public static final int SendEvmSettings_Error_NonceUsed_Title = 2131952528;

		@StringRes
		public static final int SendEvmSettings_Nonce = 2131952529;

		@StringRes
		public static final int SendEvmSettings_Nonce_Info = 2131952530;

		@StringRes
		public static final int SendEvmSettings_Title = 2131952531;

		@StringRes
		public static final int SendNft_Error_NotEnoughtBalance = 2131952532;

		@StringRes
		public static final int SendNft_Title = 2131952533;

		@StringRes
		public static final int Send_Address_AmlCheck_Info1 = 2131952534;

		@StringRes
		public static final int Send_Address_AmlCheck_Info2 = 2131952535;

		@StringRes
		public static final int Send_Address_AmlCheck_Info3 = 2131952536;

		@StringRes
		public static final int Send_Address_BlacklistCheck = 2131952537;

		@StringRes
		public static final int Send_Address_BlacklistCheck_Info1 = 2131952538;

		@StringRes
		public static final int Send_Address_BlacklistCheck_Info2 = 2131952539;

		@StringRes
		public static final int Send_Address_BlacklistCheck_Info3 = 2131952540;

		@StringRes
		public static final int Send_Address_ErrorMessage_AmlDetected = 2131952541;

		@StringRes
		public static final int Send_Address_ErrorMessage_AmlDetected_Description = 2131952542;

		@StringRes
		public static final int Send_Address_ErrorMessage_BlacklistDetected = 2131952543;

		@StringRes
		public static final int Send_Address_ErrorMessage_BlacklistDetected_Description = 2131952544;

		@StringRes
		public static final int Send_Address_ErrorMessage_PhishingDetected = 2131952545;

		@StringRes
		public static final int Send_Address_ErrorMessage_PhishingDetected_Description = 2131952546;

		@StringRes
		public static final int Send_Address_ErrorMessage_SanctionDetected = 2131952547;

		@StringRes
		public static final int Send_Address_ErrorMessage_SanctionDetected_Description = 2131952548;

		@StringRes
		public static final int Send_Address_ErrorMessage_SmartContractDetected = 2131952549;

		@StringRes
		public static final int Send_Address_ErrorMessage_SmartContractDetected_Description = 2131952550;

		@StringRes
		public static final int Send_Address_Error_Clear = 2131952551;

		@StringRes
		public static final int Send_Address_Error_Detected = 2131952552;

		@StringRes
		public static final int Send_Address_Error_InvalidAddress = 2131952553;

		@StringRes
		public static final int Send_Address_NotSmartContractCheck = 2131952554;

		@StringRes
		public static final int Send_Address_NotSmartContractCheck_Info1 = 2131952555;

		@StringRes
		public static final int Send_Address_NotSmartContractCheck_Info2 = 2131952556;

		@StringRes
		public static final int Send_Address_NotSmartContractCheck_Info3 = 2131952557;

		@StringRes
		public static final int Send_Address_PhishingCheck = 2131952558;

		@StringRes
		public static final int Send_Address_PhishingCheck_Info1 = 2131952559;

		@StringRes
		public static final int Send_Address_PhishingCheck_Info2 = 2131952560;

		@StringRes
		public static final int Send_Address_PhishingCheck_Info3 = 2131952561;

		@StringRes
		public static final int Send_Address_Recent = 2131952562;

		@StringRes
		public static final int Send_Address_SanctionCheck = 2131952563;

		@StringRes
		public static final int Send_Address_SanctionCheck_Info1 = 2131952564;

		@StringRes
		public static final int Send_Address_SanctionCheck_Info2 = 2131952565;

		@StringRes
		public static final int Send_Address_SanctionCheck_Info3 = 2131952566;

		@StringRes
		public static final int Send_Advanced = 2131952567;

		@StringRes
		public static final int Send_Button_Max = 2131952568;

		@StringRes
		public static final int Send_Button_Paste = 2131952569;

		@StringRes
		public static final int Send_Confirmation_Action = 2131952570;

		@StringRes
		public static final int Send_Confirmation_Burn = 2131952571;

		@StringRes
		public static final int Send_Confirmation_HintMemo = 2131952572;

		@StringRes
		public static final int Send_Confirmation_Method = 2131952573;

		@StringRes
		public static final int Send_Confirmation_Mint = 2131952574;

		@StringRes
		public static final int Send_Confirmation_Nonce = 2131952575;

		@StringRes
		public static final int Send_Confirmation_Own = 2131952576;

		@StringRes
		public static final int Send_Confirmation_Send_Button = 2131952577;

		@StringRes
		public static final int Send_Confirmation_Title = 2131952578;

		@StringRes
		public static final int Send_Confirmation_To = 2131952579;

		@StringRes
		public static final int Send_Confirmation_YouReceive = 2131952580;

		@StringRes
		public static final int Send_Confirmation_YouSend = 2131952581;

		@StringRes
		public static final int Send_DialogAvailableBalance = 2131952582;

		@StringRes
		public static final int Send_DialogLockTime = 2131952583;

		@StringRes
		public static final int Send_DialogMemoHint = 2131952584;

		@StringRes
		public static final int Send_DialogProceed = 2131952585;

		@StringRes
		public static final int Send_DialogSpeed = 2131952586;

		@StringRes
		public static final int Send_EnterAddress = 2131952587;

		@StringRes
		public static final int Send_Error_FetchFeeRateFailed = 2131952588;

		@StringRes
		public static final int Send_Error_FetchFeeRateFailed_Description = 2131952589;

		@StringRes
		public static final int Send_Error_LowFee = 2131952590;

		@StringRes
		public static final int Send_Error_LowFee_Description = 2131952591;

		@StringRes
		public static final int Send_Error_MaximumAmount = 2131952592;

		@StringRes
		public static final int Send_Error_MinimumAmount = 2131952593;

		@StringRes
		public static final int Send_Error_SendToSelf = 2131952594;

		@StringRes
		public static final int Send_Error_UnsupportedAddress = 2131952595;

		@StringRes
		public static final int Send_Fee = 2131952596;

		@StringRes
		public static final int Send_Fee_Info = 2131952597;

		@StringRes
		public static final int Send_Hint_Address = 2131952598;

		@StringRes
		public static final int Send_Hodler_Description = 2131952599;

		@StringRes
		public static final int Send_LockTime_HalfYear = 2131952600;

		@StringRes
		public static final int Send_LockTime_Hour = 2131952601;

		@StringRes
		public static final int Send_LockTime_Month = 2131952602;

		@StringRes
		public static final int Send_LockTime_Off = 2131952603;

		@StringRes
		public static final int Send_LockTime_Year = 2131952604;

		@StringRes
		public static final int Send_Rbf = 2131952605;

		@StringRes
		public static final int Send_RbfDisabled = 2131952606;

		@StringRes
		public static final int Send_RbfEnabled = 2131952607;

		@StringRes
		public static final int Send_Rbf_Description = 2131952608;

		@StringRes
		public static final int Send_RiskyAddress = 2131952609;

		@StringRes
		public static final int Send_RiskyAddress_AlertText = 2131952610;

		@StringRes
		public static final int Send_Sending = 2131952611;

		@StringRes
		public static final int Send_Success = 2131952612;

		@StringRes
		public static final int Send_Title = 2131952613;

		@StringRes
		public static final int Send_UtxoExpertMode = 2131952614;

		@StringRes
		public static final int Send_Utxo_AvailableBalance = 2131952615;

		@StringRes
		public static final int Send_Utxo_Description = 2131952616;

		@StringRes
		public static final int Send_Utxo_SelectAll = 2131952617;

		@StringRes
		public static final int Send_Utxo_UnselectAll = 2131952618;

		@StringRes
		public static final int Send_Utxos = 2131952619;

		@StringRes
		public static final int Send_Warning_LowFee = 2131952620;

		@StringRes
		public static final int Send_Warning_LowFee_Description = 2131952621;

		@StringRes
		public static final int SetDuressPin_Description = 2131952622;

		@StringRes
		public static final int SetDuressPin_Title = 2131952623;

		@StringRes
		public static final int SettingsAboutApp_AppVersion = 2131952624;

		@StringRes
		public static final int SettingsAboutApp_Github = 2131952625;

		@StringRes
		public static final int SettingsAboutApp_Site = 2131952626;

		@StringRes
		public static final int SettingsAboutApp_Title = 2131952627;

		@StringRes
		public static final int SettingsAddressChecker_ChainalysisCheck = 2131952628;

		@StringRes
		public static final int SettingsAddressChecker_ChainalysisCheckDescription = 2131952629;

		@StringRes
		public static final int SettingsAddressChecker_CheckAddress = 2131952630;

		@StringRes
		public static final int SettingsAddressChecker_CheckTheRecipientInfo = 2131952631;

		@StringRes
		public static final int SettingsAddressChecker_HashditCheck = 2131952632;

		@StringRes
		public static final int SettingsAddressChecker_HashditCheckDescription = 2131952633;

		@StringRes
		public static final int SettingsAddressChecker_InvalidAddress = 2131952634;

		@StringRes
		public static final int SettingsAddressChecker_OnSubject = 2131952635;

		@StringRes
		public static final int SettingsAddressChecker_PyusdBlacklistDescription = 2131952636;

		@StringRes
		public static final int SettingsAddressChecker_RecipientCheck = 2131952637;

		@StringRes
		public static final int SettingsAddressChecker_SanctionsCheck = 2131952638;

		@StringRes
		public static final int SettingsAddressChecker_SelectBlockchain = 2131952639;

		@StringRes
		public static final int SettingsAddressChecker_SelectCoin = 2131952640;

		@StringRes
		public static final int SettingsAddressChecker_TetherBlacklistDescription = 2131952641;

		@StringRes
		public static final int SettingsAddressChecker_TokenBlacklistCheck = 2131952642;

		@StringRes
		public static final int SettingsAddressChecker_UsdcBlacklistDescription = 2131952643;

		@StringRes
		public static final int SettingsContact_Title = 2131952644;

		@StringRes
		public static final int SettingsCurrency_DisclaimerText = 2131952645;

		@StringRes
		public static final int SettingsCurrency_DisclaimerTitle = 2131952646;

		@StringRes
		public static final int SettingsCurrency_Other = 2131952647;

		@StringRes
		public static final int SettingsCurrency_Title = 2131952648;

		@StringRes
		public static final int SettingsLaunchScreen_Auto = 2131952649;

		@StringRes
		public static final int SettingsLaunchScreen_Balance = 2131952650;

		@StringRes
		public static final int SettingsLaunchScreen_MarketOverview = 2131952651;

		@StringRes
		public static final int SettingsLaunchScreen_Watchlist = 2131952652;

		@StringRes
		public static final int SettingsSecurity_AppRestartWarning = 2131952653;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After15Min = 2131952654;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After1Hour = 2131952655;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After1Min = 2131952656;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After2Min = 2131952657;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After30Min = 2131952658;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After3Min = 2131952659;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After4Min = 2131952660;

		@StringRes
		public static final int SettingsSecurity_AutoLock_After5Min = 2131952661;

		@StringRes
		public static final int SettingsSecurity_AutoLock_Immediate = 2131952662;

		@StringRes
		public static final int SettingsSecurity_Biometric_Authentication = 2131952663;

		@StringRes
		public static final int SettingsSecurity_DeleteSeparatePasscode = 2131952664;

		@StringRes
		public static final int SettingsSecurity_DisableDuressPin = 2131952665;

		@StringRes
		public static final int SettingsSecurity_DisablePin = 2131952666;

		@StringRes
		public static final int SettingsSecurity_DuressPinDescription = 2131952667;

		@StringRes
		public static final int SettingsSecurity_EditDuressPin = 2131952668;

		@StringRes
		public static final int SettingsSecurity_EditPin = 2131952669;

		@StringRes
		public static final int SettingsSecurity_EnablePin = 2131952670;

		@StringRes
		public static final int SettingsSecurity_ManageKeys = 2131952671;

		@StringRes
		public static final int SettingsSecurity_SetDuressPin = 2131952672;

		@StringRes
		public static final int SettingsSecurity_SortingBip69 = 2131952673;

		@StringRes
		public static final int SettingsSecurity_SortingBip69Description = 2131952674;

		@StringRes
		public static final int SettingsSecurity_SortingBip69Short = 2131952675;

		@StringRes
		public static final int SettingsSecurity_SortingShuffle = 2131952676;

		@StringRes
		public static final int SettingsSecurity_SortingShuffleDescription = 2131952677;

		@StringRes
		public static final int SettingsSecurity_SyncModeBlockchain = 2131952678;

		@StringRes
		public static final int SettingsSecurity_SyncModeBlockchainDescription = 2131952679;

		@StringRes
		public static final int SettingsSecurity_SyncModeBlockchair = 2131952680;

		@StringRes
		public static final int SettingsSecurity_SyncModeBlockchairDescription = 2131952681;

		@StringRes
		public static final int SettingsSecurity_SyncModeCosantaExplorer = 2131952682;

		@StringRes
		public static final int SettingsSecurity_SyncModeHybrid = 2131952683;

		@StringRes
		public static final int SettingsSecurity_SyncModeHybridDescription = 2131952684;

		@StringRes
		public static final int SettingsSecurity_SyncModePirateCashExplorer = 2131952685;

		@StringRes
		public static final int SettingsSecurity_TorConnectionDescription = 2131952686;

		@StringRes
		public static final int SettingsSecurity_system_pin = 2131952687;

		@StringRes
		public static final int SettingsSecurity_system_pin_description = 2131952688;

		@StringRes
		public static final int SettingsSecurity_system_pin_description_enabled = 2131952689;

		@StringRes
		public static final int SettingsSecurity_system_pin_enable = 2131952690;

		@StringRes
		public static final int SettingsShare_Text = 2131952691;

		@StringRes
		public static final int SettingsShare_Title = 2131952692;

		@StringRes
		public static final int SettingsTerms_Backup = 2131952693;

		@StringRes
		public static final int SettingsTerms_Bugs = 2131952694;

		@StringRes
		public static final int SettingsTerms_DisablingPin = 2131952695;

		@StringRes
		public static final int SettingsTerms_JailBraking = 2131952696;

		@StringRes
		public static final int SettingsTerms_PrivateKeys = 2131952697;

		@StringRes
		public static final int SettingsTheme_Dark = 2131952698;

		@StringRes
		public static final int SettingsTheme_Light = 2131952699;

		@StringRes
		public static final int SettingsTheme_System = 2131952700;

		@StringRes
		public static final int Settings_AppStatus = 2131952701;

		@StringRes
		public static final int Settings_Appearance = 2131952702;

		@StringRes
		public static final int Settings_AutoLock = 2131952703;

		@StringRes
		public static final int Settings_BaseCurrency = 2131952704;

		@StringRes
		public static final int Settings_CompanyName = 2131952705;

		@StringRes
		public static final int Settings_Contact_ViaEmail = 2131952706;

		@StringRes
		public static final int Settings_Contact_ViaTelegram = 2131952707;

		@StringRes
		public static final int Settings_Donate = 2131952708;

		@StringRes
		public static final int Settings_DonateToken = 2131952709;

		@StringRes
		public static final int Settings_DonateWith = 2131952710;

		@StringRes
		public static final int Settings_Donate_Addresses = 2131952711;

		@StringRes
		public static final int Settings_Donate_GetAddress = 2131952712;

		@StringRes
		public static final int Settings_Donate_Info = 2131952713;

		@StringRes
		public static final int Settings_Donate_OrSelectCoinToDonate = 2131952714;

		@StringRes
		public static final int Settings_Faq = 2131952715;

		@StringRes
		public static final int Settings_InfoSubtitle = 2131952716;

		@StringRes
		public static final int Settings_InfoTitleWithVersion = 2131952717;

		@StringRes
		public static final int Settings_JoinUs = 2131952718;

		@StringRes
		public static final int Settings_JoinUs_Description = 2131952719;

		@StringRes
		public static final int Settings_Language = 2131952720;

		@StringRes
		public static final int Settings_LaunchScreen = 2131952721;

		@StringRes
		public static final int Settings_PersonalSupport = 2131952722;

		@StringRes
		public static final int Settings_PersonalSupport_Account = 2131952723;

		@StringRes
		public static final int Settings_PersonalSupport_EnterTelegramAccountDescription = 2131952724;

		@StringRes
		public static final int Settings_PersonalSupport_NewRequest = 2131952725;

		@StringRes
		public static final int Settings_PersonalSupport_OpenTelegram = 2131952726;

		@StringRes
		public static final int Settings_PersonalSupport_Request = 2131952727;

		@StringRes
		public static final int Settings_PersonalSupport_Requested = 2131952728;

		@StringRes
		public static final int Settings_PersonalSupport_Requestfailed = 2131952729;

		@StringRes
		public static final int Settings_PersonalSupport_UsernameHint = 2131952730;

		@StringRes
		public static final int Settings_PersonalSupport_YouAlreadyRequestedSupportDescription = 2131952731;

		@StringRes
		public static final int Settings_Privacy = 2131952732;

		@StringRes
		public static final int Settings_RateUs = 2131952733;

		@StringRes
		public static final int Settings_SecurityCenter = 2131952734;

		@StringRes
		public static final int Settings_ShareThisWallet = 2131952735;

		@StringRes
		public static final int Settings_Telegram = 2131952736;

		@StringRes
		public static final int Settings_Terms = 2131952737;

		@StringRes
		public static final int Settings_Theme = 2131952738;

		@StringRes
		public static final int Settings_Title = 2131952739;

		@StringRes
		public static final int Settings_TonConnect = 2131952740;

		@StringRes
		public static final int Settings_Twitter = 2131952741;

		@StringRes
		public static final int Settings_WalletConnect = 2131952742;

		@StringRes
		public static final int ShareCrashData = 2131952743;

		@StringRes
		public static final int ShowKey_Passphrase = 2131952744;

		@StringRes
		public static final int ShowKey_PrivateKeyCopyWarning_Cancel = 2131952745;

		@StringRes
		public static final int ShowKey_PrivateKeyCopyWarning_Proceed = 2131952746;

		@StringRes
		public static final int ShowKey_PrivateKeyCopyWarning_Text = 2131952747;

		@StringRes
		public static final int StatusInfo_Confirmed = 2131952748;

		@StringRes
		public static final int StatusInfo_ConfirmedDescription = 2131952749;

		@StringRes
		public static final int StatusInfo_Failed = 2131952750;

		@StringRes
		public static final int StatusInfo_FailedDescription = 2131952751;

		@StringRes
		public static final int StatusInfo_Pending = 2131952752;

		@StringRes
		public static final int StatusInfo_PendingDescription = 2131952753;

		@StringRes
		public static final int StatusInfo_Processing = 2131952754;

		@StringRes
		public static final int StatusInfo_ProcessingDescription = 2131952755;

		@StringRes
		public static final int StellarSecretKey_ShowSecretKey = 2131952756;

		@StringRes
		public static final int StellarSecretKey_Title = 2131952757;

		@StringRes
		public static final int SubscriptionInfo_Analytics_Info = 2131952758;

		@StringRes
		public static final int SubscriptionInfo_Analytics_Title = 2131952759;

		@StringRes
		public static final int SubscriptionInfo_GetPremium = 2131952760;

		@StringRes
		public static final int SubscriptionInfo_HavePremium = 2131952761;

		@StringRes
		public static final int SubscriptionInfo_Indicators_Info = 2131952762;

		@StringRes
		public static final int SubscriptionInfo_Indicators_Title = 2131952763;

		@StringRes
		public static final int SubscriptionInfo_PersonalSupport_Info = 2131952764;

		@StringRes
		public static final int SubscriptionInfo_PersonalSupport_Title = 2131952765;

		@StringRes
		public static final int SubscriptionInfo_Title = 2131952766;

		@StringRes
		public static final int Swap = 2131952767;

		@StringRes
		public static final int SwapConfirm_FetchingFinalQuote = 2131952768;

		@StringRes
		public static final int SwapConfirm_QuoteExpired = 2131952769;

		@StringRes
		public static final int SwapConfirm_QuoteIsInvalid = 2131952770;

		@StringRes
		public static final int SwapInfo_AllowanceDescription = 2131952771;

		@StringRes
		public static final int SwapInfo_AllowanceTitle = 2131952772;

		@StringRes
		public static final int SwapInfo_PriceImpactDescription = 2131952773;

		@StringRes
		public static final int SwapInfo_PriceImpactTitle = 2131952774;

		@StringRes
		public static final int SwapSettings_Apply = 2131952775;

		@StringRes
		public static final int SwapSettings_DeadlineDescription = 2131952776;

		@StringRes
		public static final int SwapSettings_DeadlineMinute = 2131952777;

		@StringRes
		public static final int SwapSettings_DeadlineTitle = 2131952778;

		@StringRes
		public static final int SwapSettings_Error_DeadlineZero = 2131952779;

		@StringRes
		public static final int SwapSettings_Error_InvalidAddress = 2131952780;

		@StringRes
		public static final int SwapSettings_Error_InvalidBlockchainAddress = 2131952781;

		@StringRes
		public static final int SwapSettings_Error_SlippageTooHigh = 2131952782;

		@StringRes
		public static final int SwapSettings_Error_SlippageTooLow = 2131952783;

		@StringRes
		public static final int SwapSettings_Error_SlippageZero = 2131952784;

		@StringRes
		public static final int SwapSettings_RecipientAddressDescription = 2131952785;

		@StringRes
		public static final int SwapSettings_RecipientAddressTitle = 2131952786;

		@StringRes
		public static final int SwapSettings_SlippageDescription = 2131952787;

		@StringRes
		public static final int SwapSettings_SlippageTitle = 2131952788;

		@StringRes
		public static final int SwapSettings_Title = 2131952789;

		@StringRes
		public static final int SwapSettings_Warning_UnusualSlippage = 2131952790;

		@StringRes
		public static final int SwapWarning_SlippageNotApplicable_Description = 2131952791;

		@StringRes
		public static final int SwapWarning_SlippageNotApplicable_Title = 2131952792;

		@StringRes
		public static final int SwapWarning_SlippageNotAvailable_Description = 2131952793;

		@StringRes
		public static final int SwapWarning_SlippageNotAvailable_Title = 2131952794;

		@StringRes
		public static final int Swap_Allowance = 2131952795;

		@StringRes
		public static final int Swap_AmountMax = 2131952796;

		@StringRes
		public static final int Swap_AmountMin = 2131952797;

		@StringRes
		public static final int Swap_Approve = 2131952798;

		@StringRes
		public static final int Swap_Approving = 2131952799;

		@StringRes
		public static final int Swap_AvailableBalance = 2131952800;

		@StringRes
		public static final int Swap_Confirm_Title = 2131952801;

		@StringRes
		public static final int Swap_EnterAmount = 2131952802;

		@StringRes
		public static final int Swap_ErrorHighPriceImpact = 2131952803;

		@StringRes
		public static final int Swap_ErrorInsufficientBalance = 2131952804;

		@StringRes
		public static final int Swap_ErrorNoProviders = 2131952805;

		@StringRes
		public static final int Swap_ErrorNoQuote = 2131952806;

		@StringRes
		public static final int Swap_ErrorWalletNotSynced = 2131952807;

		@StringRes
		public static final int Swap_ErrorWalletSyncing = 2131952808;

		@StringRes
		public static final int Swap_FiatPriceImpact = 2131952809;

		@StringRes
		public static final int Swap_FromAmountTitle = 2131952810;

		@StringRes
		public static final int Swap_MinimumReceived = 2131952811;

		@StringRes
		public static final int Swap_Percent = 2131952812;

		@StringRes
		public static final int Swap_Price = 2131952813;

		@StringRes
		public static final int Swap_PriceImpact = 2131952814;

		@StringRes
		public static final int Swap_PriceImpactTooHigh = 2131952815;

		@StringRes
		public static final int Swap_PriceImpactWarning = 2131952816;

		@StringRes
		public static final int Swap_Proceed = 2131952817;

		@StringRes
		public static final int Swap_Providers = 2131952818;

		@StringRes
		public static final int Swap_Quoting = 2131952819;

		@StringRes
		public static final int Swap_Recipient = 2131952820;

		@StringRes
		public static final int Swap_Revoke = 2131952821;

		@StringRes
		public static final int Swap_Revoking = 2131952822;

		@StringRes
		public static final int Swap_SelectTokenIn = 2131952823;

		@StringRes
		public static final int Swap_SelectTokenOut = 2131952824;

		@StringRes
		public static final int Swap_Slippage = 2131952825;

		@StringRes
		public static final int Swap_SwapProvider_Title = 2131952826;

		@StringRes
		public static final int Swap_Swapping = 2131952827;

		@StringRes
		public static final int Swap_ToAmountTitle = 2131952828;

		@StringRes
		public static final int Swap_TokenSelectorTitle = 2131952829;

		@StringRes
		public static final int Swap_Unlock = 2131952830;

		@StringRes
		public static final int Swap_Unlock_Info = 2131952831;

		@StringRes
		public static final int Swap_Unlock_PageTitle = 2131952832;

		@StringRes
		public static final int Swap_Unlock_Subtitle = 2131952833;

		@StringRes
		public static final int Swap_Unlock_Unlimited = 2131952834;

		@StringRes
		public static final int Swap_Unlocking = 2131952835;

		@StringRes
		public static final int Swap_YouGet = 2131952836;

		@StringRes
		public static final int Swap_YouPay = 2131952837;

		@StringRes
		public static final int SyncError = 2131952838;

		@StringRes
		public static final int TechnicalAdvice_Down = 2131952839;

		@StringRes
		public static final int TechnicalAdvice_EmaAbove = 2131952840;

		@StringRes
		public static final int TechnicalAdvice_EmaAdvice = 2131952841;

		@StringRes
		public static final int TechnicalAdvice_EmaBelow = 2131952842;

		@StringRes
		public static final int TechnicalAdvice_EmaDecrease = 2131952843;

		@StringRes
		public static final int TechnicalAdvice_EmaGrowth = 2131952844;

		@StringRes
		public static final int TechnicalAdvice_HideDetails = 2131952845;

		@StringRes
		public static final int TechnicalAdvice_IndicatorsDisclaimer = 2131952846;

		@StringRes
		public static final int TechnicalAdvice_Indicators_Buy = 2131952847;

		@StringRes
		public static final int TechnicalAdvice_Indicators_Neutral = 2131952848;

		@StringRes
		public static final int TechnicalAdvice_Indicators_RiskyToTrade = 2131952849;

		@StringRes
		public static final int TechnicalAdvice_Indicators_Sell = 2131952850;

		@StringRes
		public static final int TechnicalAdvice_Indicators_StrongBuy = 2131952851;

		@StringRes
		public static final int TechnicalAdvice_Indicators_StrongSell = 2131952852;

		@StringRes
		public static final int TechnicalAdvice_InfoDescription = 2131952853;

		@StringRes
		public static final int TechnicalAdvice_InfoTitle = 2131952854;

		@StringRes
		public static final int TechnicalAdvice_MacdAdvice = 2131952855;

		@StringRes
		public static final int TechnicalAdvice_MacdNegative = 2131952856;

		@StringRes
		public static final int TechnicalAdvice_MacdPositive = 2131952857;

		@StringRes
		public static final int TechnicalAdvice_NeutralAdvice = 2131952858;

		@StringRes
		public static final int TechnicalAdvice_NeutralIndicators = 2131952859;

		@StringRes
		public static final int TechnicalAdvice_OtherTitle = 2131952860;

		@StringRes
		public static final int TechnicalAdvice_OverAdvice = 2131952861;

		@StringRes
		public static final int TechnicalAdvice_OverBought = 2131952862;

		@StringRes
		public static final int TechnicalAdvice_OverIndicators = 2131952863;

		@StringRes
		public static final int TechnicalAdvice_OverIndicators_SignalDate = 2131952864;

		@StringRes
		public static final int TechnicalAdvice_OverMain = 2131952865;

		@StringRes
		public static final int TechnicalAdvice_OverRsi = 2131952866;

		@StringRes
		public static final int TechnicalAdvice_OverSold = 2131952867;

		@StringRes
		public static final int TechnicalAdvice_ShowDetails = 2131952868;

		@StringRes
		public static final int TechnicalAdvice_StableRsi = 2131952869;

		@StringRes
		public static final int TechnicalAdvice_StrongAdvice = 2131952870;

		@StringRes
		public static final int TechnicalAdvice_StrongIndicators = 2131952871;

		@StringRes
		public static final int TechnicalAdvice_StrongRsi = 2131952872;

		@StringRes
		public static final int TechnicalAdvice_Title = 2131952873;

		@StringRes
		public static final int TechnicalAdvice_Up = 2131952874;

		@StringRes
		public static final int TonConnect_ChooseWallet = 2131952877;

		@StringRes
		public static final int TonConnect_Error_InvalidUrl = 2131952878;

		@StringRes
		public static final int TonConnect_NewConnect = 2131952879;

		@StringRes
		public static final int TonConnect_Title = 2131952880;

		@StringRes
		public static final int TonConnect_Unnamed = 2131952881;

		@StringRes
		public static final int TonConnect_Url = 2131952882;

		@StringRes
		public static final int TonConnect_Wallet = 2131952883;

		@StringRes
		public static final int TorPage_Connecting = 2131952884;

		@StringRes
		public static final int TorPage_Failed = 2131952885;

		@StringRes
		public static final int Tor_Alert_Title = 2131952886;

		@StringRes
		public static final int Tor_Connection_Disable = 2131952887;

		@StringRes
		public static final int Tor_Connection_Enable = 2131952888;

		@StringRes
		public static final int Tor_Title = 2131952889;

		@StringRes
		public static final int Tor_TorIsActive = 2131952890;

		@StringRes
		public static final int TransactionInfoOptions_Cancel_Button = 2131952891;

		@StringRes
		public static final int TransactionInfoOptions_Cancel_Title = 2131952892;

		@StringRes
		public static final int TransactionInfoOptions_Rbf_FeeTitle = 2131952893;

		@StringRes
		public static final int TransactionInfoOptions_Rbf_FeeTooLow = 2131952894;

		@StringRes
		public static final int TransactionInfoOptions_Rbf_NotEnabled = 2131952895;

		@StringRes
		public static final int TransactionInfoOptions_Rbf_ReplacedTransactions = 2131952896;

		@StringRes
		public static final int TransactionInfoOptions_Rbf_UnableToReplace = 2131952897;

		@StringRes
		public static final int TransactionInfoOptions_SpeedUp_Button = 2131952898;

		@StringRes
		public static final int TransactionInfoOptions_SpeedUp_Title = 2131952899;

		@StringRes
		public static final int TransactionInfoOptions_Warning_TransactionInBlock = 2131952900;

		@StringRes
		public static final int TransactionInfo_Address = 2131952901;

		@StringRes
		public static final int TransactionInfo_AnnouncedAmount = 2131952902;

		@StringRes
		public static final int TransactionInfo_Approved = 2131952903;

		@StringRes
		public static final int TransactionInfo_ButtonViewOnExplorerName = 2131952904;

		@StringRes
		public static final int TransactionInfo_Change_Address = 2131952905;

		@StringRes
		public static final int TransactionInfo_ContactName = 2131952906;

		@StringRes
		public static final int TransactionInfo_Date = 2131952907;

		@StringRes
		public static final int TransactionInfo_DoubleSpendNote = 2131952908;

		@StringRes
		public static final int TransactionInfo_ExecutedRate = 2131952909;

		@StringRes
		public static final int TransactionInfo_Fee = 2131952910;

		@StringRes
		public static final int TransactionInfo_FeeEstimated = 2131952911;

		@StringRes
		public static final int TransactionInfo_From = 2131952912;

		@StringRes
		public static final int TransactionInfo_HistoricalRate = 2131952913;

		@StringRes
		public static final int TransactionInfo_Id = 2131952914;

		@StringRes
		public static final int TransactionInfo_LockedUntil = 2131952915;

		@StringRes
		public static final int TransactionInfo_Memo = 2131952916;

		@StringRes
		public static final int TransactionInfo_Price = 2131952917;

		@StringRes
		public static final int TransactionInfo_PriceImpact = 2131952918;

		@StringRes
		public static final int TransactionInfo_RawTransaction = 2131952919;

		@StringRes
		public static final int TransactionInfo_Received = 2131952920;

		@StringRes
		public static final int TransactionInfo_RecipientHash = 2131952921;

		@StringRes
		public static final int TransactionInfo_Resend = 2131952922;

		@StringRes
		public static final int TransactionInfo_Sent = 2131952923;

		@StringRes
		public static final int TransactionInfo_SentToSelfNote = 2131952924;

		@StringRes
		public static final int TransactionInfo_Service = 2131952925;

		@StringRes
		public static final int TransactionInfo_SpamWarning = 2131952926;

		@StringRes
		public static final int TransactionInfo_SpeedUp = 2131952927;

		@StringRes
		public static final int TransactionInfo_SpeedUpDescription = 2131952928;

		@StringRes
		public static final int TransactionInfo_Spender = 2131952929;

		@StringRes
		public static final int TransactionInfo_Status = 2131952930;

		@StringRes
		public static final int TransactionInfo_Title = 2131952931;

		@StringRes
		public static final int TransactionInfo_To = 2131952932;

		@StringRes
		public static final int TransactionInfo_UnlockedAt = 2131952933;

		@StringRes
		public static final int TransactionInfo_YouGot = 2131952934;

		@StringRes
		public static final int TransactionInfo_YouSent = 2131952935;

		@StringRes
		public static final int Transaction_Unlimited = 2131952936;

		@StringRes
		public static final int Transaction_Unlimited_CoinCode = 2131952937;

		@StringRes
		public static final int Transactions_All = 2131952938;

		@StringRes
		public static final int Transactions_Approvals = 2131952939;

		@StringRes
		public static final int Transactions_Approve = 2131952940;

		@StringRes
		public static final int Transactions_Burn = 2131952941;

		@StringRes
		public static final int Transactions_ChangeTrust = 2131952942;

		@StringRes
		public static final int Transactions_Completed = 2131952943;

		@StringRes
		public static final int Transactions_ContractCall = 2131952944;

		@StringRes
		public static final int Transactions_ContractCreation = 2131952945;

		@StringRes
		public static final int Transactions_ContractDeploy = 2131952946;

		@StringRes
		public static final int Transactions_EmptyList = 2131952947;

		@StringRes
		public static final int Transactions_ExternalContractCall = 2131952948;

		@StringRes
		public static final int Transactions_Failed = 2131952949;

		@StringRes
		public static final int Transactions_Filter = 2131952950;

		@StringRes
		public static final int Transactions_Filter_AllBlockchains = 2131952951;

		@StringRes
		public static final int Transactions_Filter_AllCoins = 2131952952;

		@StringRes
		public static final int Transactions_Filter_AllContacts = 2131952953;

		@StringRes
		public static final int Transactions_Filter_Blockchain = 2131952954;

		@StringRes
		public static final int Transactions_Filter_ChooseBlockchain = 2131952955;

		@StringRes
		public static final int Transactions_Filter_ChooseCoin = 2131952956;

		@StringRes
		public static final int Transactions_Filter_ChooseContact_Hint = 2131952957;

		@StringRes
		public static final int Transactions_Filter_ChooseContact_NoSuitableContact = 2131952958;

		@StringRes
		public static final int Transactions_Filter_Coin = 2131952959;

		@StringRes
		public static final int Transactions_Filter_Contacts = 2131952960;

		@StringRes
		public static final int Transactions_Filter_HideSuspiciousTx = 2131952961;

		@StringRes
		public static final int Transactions_Filter_StablecoinDustAmount_Description = 2131952962;

		@StringRes
		public static final int Transactions_From = 2131952963;

		@StringRes
		public static final int Transactions_Hide = 2131952964;

		@StringRes
		public static final int Transactions_Incoming = 2131952965;

		@StringRes
		public static final int Transactions_Mint = 2131952966;

		@StringRes
		public static final int Transactions_Multiple = 2131952967;

		@StringRes
		public static final int Transactions_OperationType = 2131952968;

		@StringRes
		public static final int Transactions_OperationType_ChangeTrust = 2131952969;

		@StringRes
		public static final int Transactions_OperationType_CreateAccount = 2131952970;

		@StringRes
		public static final int Transactions_Outgoing = 2131952971;

		@StringRes
		public static final int Transactions_Pending = 2131952972;

		@StringRes
		public static final int Transactions_Processing = 2131952973;

		@StringRes
		public static final int Transactions_Receive = 2131952974;

		@StringRes
		public static final int Transactions_Send = 2131952975;

		@StringRes
		public static final int Transactions_StellarTransaction = 2131952976;

		@StringRes
		public static final int Transactions_Swap = 2131952977;

		@StringRes
		public static final int Transactions_Swaps = 2131952978;

		@StringRes
		public static final int Transactions_Title = 2131952979;

		@StringRes
		public static final int Transactions_To = 2131952980;

		@StringRes
		public static final int Transactions_TonTransaction = 2131952981;

		@StringRes
		public static final int Transactions_Unknown = 2131952982;

		@StringRes
		public static final int Transactions_Unknown_Description = 2131952983;

		@StringRes
		public static final int Transactions_WaitForSync = 2131952984;

		@StringRes
		public static final int Tron_AddressNotActive_Info = 2131952985;

		@StringRes
		public static final int Tron_AddressNotActive_Title = 2131952986;

		@StringRes
		public static final int Tron_AddressNotActive_Warning = 2131952987;

		@StringRes
		public static final int Tron_SelfSendTrxNotAllowed = 2131952988;

		@StringRes
		public static final int Tron_TokenPage_AddressNotActive_Info = 2131952989;

		@StringRes
		public static final int Tron_TokenPage_AddressNotActive_Title = 2131952990;

		@StringRes
		public static final int Tron_ZeroAmountTrxNotAllowed = 2131952991;

		@StringRes
		public static final int TvlRank_MultiChain = 2131952992;

		@StringRes
		public static final int Unlock_AttemptsLeft = 2131952993;

		@StringRes
		public static final int Unlock_BiometricScanner = 2131952994;

		@StringRes
		public static final int Unlock_BiometricScannerDisabled_Description = 2131952995;

		@StringRes
		public static final int Unlock_BiometricScannerDisabled_Info = 2131952996;

		@StringRes
		public static final int Unlock_EnterPasscode = 2131952997;

		@StringRes
		public static final int Unlock_EnterPasscode_Transactions_Hide = 2131952998;

		@StringRes
		public static final int Unlock_EnterPasscode_Transfer = 2131952999;

		@StringRes
		public static final int Unlock_Passcode = 2131953000;

		@StringRes
		public static final int Unlock_Random = 2131953001;

		@StringRes
		public static final int Unlock_Title = 2131953002;

		@StringRes
		public static final int Unlock_WalletDisabledUntil = 2131953003;

		@StringRes
		public static final int WalletConnect_ActiveWallet = 2131953004;

		@StringRes
		public static final int WalletConnect_Approve_Hint = 2131953005;

		@StringRes
		public static final int WalletConnect_DeleteAllPairs = 2131953006;

		@StringRes
		public static final int WalletConnect_Error_InvalidUrl = 2131953007;

		@StringRes
		public static final int WalletConnect_Error_NeedBackup = 2131953008;

		@StringRes
		public static final int WalletConnect_Error_NoSuitableAccount = 2131953009;

		@StringRes
		public static final int WalletConnect_Error_NoSuitableEvmKit = 2131953010;

		@StringRes
		public static final int WalletConnect_Error_NoWallet = 2131953011;

		@StringRes
		public static final int WalletConnect_Error_RequestNotFoundError = 2131953012;

		@StringRes
		public static final int WalletConnect_Error_UnsupportedChainId = 2131953013;

		@StringRes
		public static final int WalletConnect_Error_UnsupportedChains = 2131953014;

		@StringRes
		public static final int WalletConnect_Error_UnsupportedEvents = 2131953015;

		@StringRes
		public static final int WalletConnect_Error_UnsupportedMethods = 2131953016;

		@StringRes
		public static final int WalletConnect_NewConnect = 2131953017;

		@StringRes
		public static final int WalletConnect_NoConnection = 2131953018;

		@StringRes
		public static final int WalletConnect_PairedDApps = 2131953019;

		@StringRes
		public static final int WalletConnect_Pairings = 2131953020;

		@StringRes
		public static final int WalletConnect_Pairings_ConfirmationDeleteAll = 2131953021;

		@StringRes
		public static final int WalletConnect_Pairings_Delete = 2131953022;

		@StringRes
		public static final int WalletConnect_PendingRequests = 2131953023;

		@StringRes
		public static final int WalletConnect_Reconnect_Hint = 2131953024;

		@StringRes
		public static final int WalletConnect_SendTransactionRequest_ButtonSend = 2131953025;

		@StringRes
		public static final int WalletConnect_SendTransactionRequest_Title = 2131953026;

		@StringRes
		public static final int WalletConnect_SignMessageRequest_ButtonSign = 2131953027;

		@StringRes
		public static final int WalletConnect_SignMessageRequest_ShowMessageTitle = 2131953028;

		@StringRes
		public static final int WalletConnect_SignMessageRequest_Title = 2131953029;

		@StringRes
		public static final int WalletConnect_SignMessageRequest_dApp = 2131953030;

		@StringRes
		public static final int WalletConnect_Status = 2131953031;

		@StringRes
		public static final int WalletConnect_Status_Connecting = 2131953032;

		@StringRes
		public static final int WalletConnect_Status_Offline = 2131953033;

		@StringRes
		public static final int WalletConnect_Status_Online = 2131953034;

		@StringRes
		public static final int WalletConnect_Title = 2131953035;

		@StringRes
		public static final int WalletConnect_Unnamed = 2131953036;

		@StringRes
		public static final int WalletConnect_Url = 2131953037;

		@StringRes
		public static final int WalletConnect_info = 2131953038;

		@StringRes
		public static final int Watch_Address_Hint = 2131953039;

		@StringRes
		public static final int Watch_Address_Watch = 2131953040;

		@StringRes
		public static final int Watch_Error_InvalidAddressFormat = 2131953041;

		@StringRes
		public static final int Watch_Select_Blockchains = 2131953042;

		@StringRes
		public static final int Watch_Select_Coins = 2131953043;

		@StringRes
		public static final int WidgetList_Config_Title = 2131953044;

		@StringRes
		public static final int Widget_EnableAutostartWarning = 2131953045;

		@StringRes
		public static final int about_premium = 2131953073;

		@StringRes
		public static final int access_code = 2131953074;

		@StringRes
		public static final int access_code_confirmation_does_not_match = 2131953075;

		@StringRes
		public static final int access_code_must_be_4 = 2131953076;

		@StringRes
		public static final int account_not_supported_by = 2131953077;

		@StringRes
		public static final int accruals = 2131953079;

		@StringRes
		public static final int add_backup_card;

		@StringRes
		public static final int add_more_backup_cards;

		@StringRes
		public static final int adding_tokens = 2131953082;

		@StringRes
		public static final int address_checker_choose_address = 2131953083;

		@StringRes
		public static final int address_checker_title = 2131953084;

		@StringRes
		public static final int advanced_security = 2131953085;

		@StringRes
		public static final int alert_keys_invalidated_description = 2131953086;

		@StringRes
		public static final int alert_keys_invalidated_title = 2131953087;

		@StringRes
		public static final int alpha_aml_check_title_description = 2131953089;

		@StringRes
		public static final int alpha_aml_description = 2131953090;

		@StringRes
		public static final int alpha_aml_high_risk = 2131953091;

		@StringRes
		public static final int alpha_aml_low_risk = 2131953092;

		@StringRes
		public static final int alpha_aml_title = 2131953093;

		@StringRes
		public static final int alpha_aml_very_high_risk = 2131953094;

		@StringRes
		public static final int alpha_aml_very_low_risk = 2131953095;

		@StringRes
		public static final int aml_check_info_description = 2131953096;

		@StringRes
		public static final int aml_check_info_later = 2131953097;

		@StringRes
		public static final int aml_high_risk = 2131953098;

		@StringRes
		public static final int aml_low_risk = 2131953099;

		@StringRes
		public static final int aml_medium_risk = 2131953100;

		@StringRes
		public static final int aml_promo_dismiss_hud = 2131953101;

		@StringRes
		public static final int aml_unknown = 2131953102;

		@StringRes
		public static final int androidx_compose_foundation_autofill = 2131953104;

		@StringRes
		public static final int androidx_compose_ui_autofill = 2131953105;

		@StringRes
		public static final int app_settings_saved_access_codes = 2131953113;

		@StringRes
		public static final int app_settings_saved_access_codes_footer = 2131953114;

		@StringRes
		public static final int appearance_app_icon_other = 2131953116;

		@StringRes
		public static final int appearance_app_icon_our_icon = 2131953117;

		@StringRes
		public static final int appearance_transfer_passcode = 2131953118;

		@StringRes
		public static final int appearance_transfer_passcode_description = 2131953119;

		@StringRes
		public static final int auth_detail_save_failed = 2131953126;

		@StringRes
		public static final int auth_detail_save_to_gallery = 2131953127;

		@StringRes
		public static final int auth_detail_status_label = 2131953128;

		@StringRes
		public static final int auth_detail_time_label = 2131953129;

		@StringRes
		public static final int auth_info_days_ago;

		@StringRes
		public static final int auth_info_duress_mode = 2131953131;

		@StringRes
		public static final int auth_info_entrance_to = 2131953132;

		@StringRes
		public static final int auth_info_hours_ago;

		@StringRes
		public static final int auth_info_minutes_ago;

		@StringRes
		public static final int auth_info_no_records = 2131953135;

		@StringRes
		public static final int auth_info_seconds_ago;

		@StringRes
		public static final int auth_info_successful = 2131953137;

		@StringRes
		public static final int auth_info_unsuccessful = 2131953138;

		@StringRes
		public static final int authorization_information = 2131953139;

		@StringRes
		public static final int balance_connecting = 2131953147;

		@StringRes
		public static final int balance_connecting_to_api = 2131953148;

		@StringRes
		public static final int balance_processing = 2131953149;

		@StringRes
		public static final int balance_sync_error_changeable_source = 2131953150;

		@StringRes
		public static final int balance_sync_error_fixed_source = 2131953151;

		@StringRes
		public static final int balance_sync_error_text = 2131953152;

		@StringRes
		public static final int balance_syncing_blocks_remaining = 2131953153;

		@StringRes
		public static final int balance_waiting_for_peers = 2131953154;

		@StringRes
		public static final int blockchain_status = 2131953156;

		@StringRes
		public static final int blockchair_height_by_date_connection_error = 2131953157;

		@StringRes
		public static final int btc_blockchain_settings_restore_source_change_warning = 2131953165;

		@StringRes
		public static final int button_info = 2131953166;

		@StringRes
		public static final int button_open_settings = 2131953167;

		@StringRes
		public static final int buy_cosanta = 2131953168;

		@StringRes
		public static final int buy_pirate = 2131953169;

		@StringRes
		public static final int buy_to_activate_premium = 2131953170;

		@StringRes
		public static final int camera_permission_denied_message = 2131953178;

		@StringRes
		public static final int camera_permission_denied_title = 2131953179;

		@StringRes
		public static final int card_settings_access_code_recovery_disabled_description = 2131953180;

		@StringRes
		public static final int card_settings_access_code_recovery_enabled_description = 2131953181;

		@StringRes
		public static final int card_settings_access_code_recovery_title = 2131953182;

		@StringRes
		public static final int change_access_code = 2131953184;

		@StringRes
		public static final int check_fee_warning = 2131953188;

		@StringRes
		public static final int check_from_aml = 2131953189;

		@StringRes
		public static final int checking_address = 2131953190;

		@StringRes
		public static final int choose_from_photos = 2131953191;

		@StringRes
		public static final int choose_wallet = 2131953192;

		@StringRes
		public static final int choose_wallet_none = 2131953193;

		@StringRes
		public static final int close_drawer = 2131953195;

		@StringRes
		public static final int close_sheet = 2131953196;

		@StringRes
		public static final int common_attention = 2131953198;

		@StringRes
		public static final int common_backup_card;

		@StringRes
		public static final int common_continue;

		@StringRes
		public static final int common_origin_card;

		@StringRes
		public static final int confirm = 2131953213;

		@StringRes
		public static final int confirm_pin_to_access_login_logging = 2131953215;

		@StringRes
		public static final int confirm_pin_to_disable_login_logging_passcode = 2131953216;

		@StringRes
		public static final int connect_mini_app_add_tokens = 2131953217;

		@StringRes
		public static final int connect_mini_app_bonus_text_prefix;

		@StringRes
		public static final int connect_mini_app_bonus_text_suffix;

		@StringRes
		public static final int connect_mini_app_buy_cosanta;

		@StringRes
		public static final int connect_mini_app_buy_pirate;

		@StringRes
		public static final int connect_mini_app_captcha_error_expired = 2131953222;

		@StringRes
		public static final int connect_mini_app_captcha_error_qr_expired = 2131953223;

		@StringRes
		public static final int connect_mini_app_captcha_error_wrong_code;

		@StringRes
		public static final int connect_mini_app_captcha_send = 2131953225;

		@StringRes
		public static final int connect_mini_app_captcha_update = 2131953226;

		@StringRes
		public static final int connect_mini_app_checking_tokens = 2131953227;

		@StringRes
		public static final int connect_mini_app_close;

		@StringRes
		public static final int connect_mini_app_connect;

		@StringRes
		public static final int connect_mini_app_connect_without_premium;

		@StringRes
		public static final int connect_mini_app_connection_failed;

		@StringRes
		public static final int connect_mini_app_connection_successful;

		@StringRes
		public static final int connect_mini_app_link_expired = 2131953233;

		@StringRes
		public static final int connect_mini_app_missing_tokens = 2131953234;

		@StringRes
		public static final int connect_mini_app_monthly_income;

		@StringRes
		public static final int connect_mini_app_not_enough;

		@StringRes
		public static final int connect_mini_app_open_mini_app = 2131953237;

		@StringRes
		public static final int connect_mini_app_premium_bonus = 2131953238;

		@StringRes
		public static final int connect_mini_app_roi;

		@StringRes
		public static final int connect_mini_app_step_1 = 2131953240;

		@StringRes
		public static final int connect_mini_app_step_1_choose_wallet = 2131953241;

		@StringRes
		public static final int connect_mini_app_step_1_description = 2131953242;

		@StringRes
		public static final int connect_mini_app_step_2 = 2131953243;

		@StringRes
		public static final int connect_mini_app_step_2_description = 2131953244;

		@StringRes
		public static final int connect_mini_app_step_4 = 2131953245;

		@StringRes
		public static final int connect_mini_app_step_4_description = 2131953246;

		@StringRes
		public static final int connect_mini_app_step_5;

		@StringRes
		public static final int connect_mini_app_step_5_description;

		@StringRes
		public static final int connect_mini_app_step_finish;

		@StringRes
		public static final int connect_mini_app_tab_cosanta;

		@StringRes
		public static final int connect_mini_app_tab_pirate_cash;

		@StringRes
		public static final int connect_mini_app_terms_agreement = 2131953252;

		@StringRes
		public static final int connect_mini_app_terms_body = 2131953253;

		@StringRes
		public static final int connect_mini_app_terms_bullet_1 = 2131953254;

		@StringRes
		public static final int connect_mini_app_terms_bullet_2 = 2131953255;

		@StringRes
		public static final int connect_mini_app_terms_bullet_3 = 2131953256;

		@StringRes
		public static final int connect_mini_app_terms_fingerprint = 2131953257;

		@StringRes
		public static final int connect_mini_app_terms_important_1 = 2131953258;

		@StringRes
		public static final int connect_mini_app_terms_important_2 = 2131953259;

		@StringRes
		public static final int connect_mini_app_terms_important_3 = 2131953260;

		@StringRes
		public static final int connect_mini_app_terms_important_4 = 2131953261;

		@StringRes
		public static final int connect_mini_app_terms_important_5 = 2131953262;

		@StringRes
		public static final int connect_mini_app_terms_important_title = 2131953263;

		@StringRes
		public static final int connect_mini_app_terms_title = 2131953264;

		@StringRes
		public static final int connect_mini_app_title = 2131953265;

		@StringRes
		public static final int connect_mini_app_try_again;

		@StringRes
		public static final int copy_wallet_suffix = 2131953269;

		@StringRes
		public static final int cosanta = 2131953270;

		@StringRes
		public static final int create = 2131953271;

		@StringRes
		public static final int create_hidden_wallet_pin = 2131953272;

		@StringRes
		public static final int create_hidden_wallet_pin_description = 2131953273;

		@StringRes
		public static final int create_wallet;

		@StringRes
		public static final int create_wallet_error_failed = 2131953275;

		@StringRes
		public static final int custom_peers = 2131953276;

		@StringRes
		public static final int day_period = 2131953277;

		@StringRes
		public static final int default_error_message = 2131953278;

		@StringRes
		public static final int default_popup_window_title = 2131953280;

		@StringRes
		public static final int delete_all = 2131953281;

		@StringRes
		public static final int details_row_subtitle_signed_hashes_format = 2131953283;

		@StringRes
		public static final int disabled = 2131953286;

		@StringRes
		public static final int display = 2131953287;

		@StringRes
		public static final int display_last_1_transaction = 2131953288;

		@StringRes
		public static final int display_last_2_transactions = 2131953289;

		@StringRes
		public static final int display_last_4_transactions = 2131953290;

		@StringRes
		public static final int display_nothing = 2131953291;

		@StringRes
		public static final int display_options = 2131953292;

		@StringRes
		public static final int display_options_percent_change = 2131953293;

		@StringRes
		public static final int display_options_period_1d = 2131953294;

		@StringRes
		public static final int display_options_period_1h = 2131953295;

		@StringRes
		public static final int display_options_period_1m = 2131953296;

		@StringRes
		public static final int display_options_period_1w = 2131953297;

		@StringRes
		public static final int display_options_period_1y = 2131953298;

		@StringRes
		public static final int display_options_period_all = 2131953299;

		@StringRes
		public static final int display_options_price_change = 2131953300;

		@StringRes
		public static final int display_options_price_period = 2131953301;

		@StringRes
		public static final int done = 2131953302;

		@StringRes
		public static final int dropdown_menu = 2131953303;

		@StringRes
		public static final int duplicate_wallet = 2131953304;

		@StringRes
		public static final int duplicate_wallet_info = 2131953305;

		@StringRes
		public static final int enabled = 2131953306;

		@StringRes
		public static final int enter_coin_amount = 2131953307;

		@StringRes
		public static final int error_account_not_found = 2131953309;

		@StringRes
		public static final int error_backup_card = 2131953311;

		@StringRes
		public static final int error_cannot_create_log_file = 2131953316;

		@StringRes
		public static final int error_hardware_wallet_not_supported = 2131953320;

		@StringRes
		public static final int error_no_active_account = 2131953322;

		@StringRes
		public static final int error_no_file_manager = 2131953324;

		@StringRes
		public static final int error_wallets_creating = 2131953336;

		@StringRes
		public static final int error_while_duplicating_wallect = 2131953337;

		@StringRes
		public static final int estimated_annual_interest = 2131953342;

		@StringRes
		public static final int estimated_fee = 2131953343;

		@StringRes
		public static final int fee = 2131953352;

		@StringRes
		public static final int fee_warning_low_balance = 2131953353;

		@StringRes
		public static final int finalize_backup;

		@StringRes
		public static final int footer_text = 2131953362;

		@StringRes
		public static final int forgot_access_code = 2131953363;

		@StringRes
		public static final int generate_keys_privately;

		@StringRes
		public static final int hardware_wallet = 2131953373;

		@StringRes
		public static final int hardware_wallet_not_detected = 2131953374;

		@StringRes
		public static final int hardware_wallet_not_detected_error = 2131953375;

		@StringRes
		public static final int hardware_wallet_offline_confirmation_message = 2131953376;

		@StringRes
		public static final int hardware_wallet_offline_confirmation_positive = 2131953377;

		@StringRes
		public static final int hardware_wallet_offline_confirmation_title = 2131953378;

		@StringRes
		public static final int how_my_income_grows = 2131953381;

		@StringRes
		public static final int image_decode_failed = 2131953394;

		@StringRes
		public static final int image_saved_to_gallery = 2131953395;

		@StringRes
		public static final int import_wallet_from_qr = 2131953396;

		@StringRes
		public static final int import_wallet_from_qr_description = 2131953397;

		@StringRes
		public static final int in_progress = 2131953398;

		@StringRes
		public static final int indeterminate = 2131953399;

		@StringRes
		public static final int initial_message_change_access_code_body = 2131953400;

		@StringRes
		public static final int initial_message_create_wallet_body = 2131953401;

		@StringRes
		public static final int initial_message_reset_backup_card_header = 2131953402;

		@StringRes
		public static final int initial_message_tap_header = 2131953403;

		@StringRes
		public static final int invalid_height = 2131953404;

		@StringRes
		public static final int invalid_height_format = 2131953405;

		@StringRes
		public static final int invalid_qr_code = 2131953406;

		@StringRes
		public static final int issuer_signature_loading_failed = 2131953408;

		@StringRes
		public static final int local_backup_configure_duress_first = 2131953411;

		@StringRes
		public static final int local_backup_confirm_duress_password = 2131953412;

		@StringRes
		public static final int local_backup_duress_info_description = 2131953413;

		@StringRes
		public static final int local_backup_duress_info_title = 2131953414;

		@StringRes
		public static final int local_backup_duress_password = 2131953415;

		@StringRes
		public static final int local_backup_duress_toggle = 2131953416;

		@StringRes
		public static final int local_backup_error_empty_password = 2131953417;

		@StringRes
		public static final int local_backup_password_collision = 2131953418;

		@StringRes
		public static final int login_logging_auto_delete = 2131953419;

		@StringRes
		public static final int login_logging_delete_all = 2131953420;

		@StringRes
		public static final int login_logging_delete_auth_data = 2131953421;

		@StringRes
		public static final int login_logging_delete_auth_data_description = 2131953422;

		@StringRes
		public static final int login_logging_delete_data_confirmation = 2131953423;

		@StringRes
		public static final int login_logging_delete_data_title = 2131953424;

		@StringRes
		public static final int login_logging_delete_period = 2131953425;

		@StringRes
		public static final int login_logging_delete_record_confirmation = 2131953426;

		@StringRes
		public static final int login_logging_duress_mode = 2131953427;

		@StringRes
		public static final int login_logging_info_description = 2131953428;

		@StringRes
		public static final int login_logging_log_into_duress = 2131953429;

		@StringRes
		public static final int login_logging_log_successful = 2131953430;

		@StringRes
		public static final int login_logging_log_unsuccessful = 2131953431;

		@StringRes
		public static final int login_logging_passcode = 2131953432;

		@StringRes
		public static final int login_logging_selfie_on_duress_login = 2131953433;

		@StringRes
		public static final int login_logging_selfie_on_successful_login = 2131953434;

		@StringRes
		public static final int login_logging_selfie_on_unsuccessful_login = 2131953435;

		@StringRes
		public static final int login_logging_send_notification = 2131953436;

		@StringRes
		public static final int login_logging_standard_login = 2131953437;

		@StringRes
		public static final int login_logging_subscription_expired_description = 2131953438;

		@StringRes
		public static final int login_logging_subscription_expired_title = 2131953439;

		@StringRes
		public static final int login_logging_title = 2131953440;

		@StringRes
		public static final int mc2_snackbar_pane_title = 2131953547;

		@StringRes
		public static final int mev_protection = 2131953548;

		@StringRes
		public static final int mini_app_bonus_description = 2131953549;

		@StringRes
		public static final int mini_app_bonus_guaranteed = 2131953550;

		@StringRes
		public static final int mini_app_bonus_title = 2131953551;

		@StringRes
		public static final int mini_app_connected = 2131953552;

		@StringRes
		public static final int mini_app_connection = 2131953553;

		@StringRes
		public static final int mini_app_not_connected = 2131953554;

		@StringRes
		public static final int mini_app_start_earning = 2131953555;

		@StringRes
		public static final int mini_app_title = 2131953556;

		@StringRes
		public static final int monero_restore_error = 2131953557;

		@StringRes
		public static final int monero_restore_seed = 2131953558;

		@StringRes
		public static final int month_period = 2131953559;

		@StringRes
		public static final int more_backup_devices;

		@StringRes
		public static final int native_library_error_close = 2131953623;

		@StringRes
		public static final int native_library_error_message = 2131953624;

		@StringRes
		public static final int native_library_error_title = 2131953625;

		@StringRes
		public static final int navigation_menu = 2131953628;

		@StringRes
		public static final int need_setup_system_pin = 2131953629;

		@StringRes
		public static final int network_fee_warning_body_balance = 2131953630;

		@StringRes
		public static final int network_fee_warning_body_balance_bold = 2131953631;

		@StringRes
		public static final int network_fee_warning_body_case_debited = 2131953632;

		@StringRes
		public static final int network_fee_warning_body_case_intro = 2131953633;

		@StringRes
		public static final int network_fee_warning_body_case_not_completed = 2131953634;

		@StringRes
		public static final int network_fee_warning_body_case_not_completed_prefix = 2131953635;

		@StringRes
		public static final int network_fee_warning_body_case_not_sent = 2131953636;

		@StringRes
		public static final int network_fee_warning_body_case_not_sent_prefix = 2131953637;

		@StringRes
		public static final int network_fee_warning_body_confirm_accept = 2131953638;

		@StringRes
		public static final int network_fee_warning_body_confirm_intro = 2131953639;

		@StringRes
		public static final int network_fee_warning_body_confirm_risk = 2131953640;

		@StringRes
		public static final int network_fee_warning_body_confirm_understand = 2131953641;

		@StringRes
		public static final int network_fee_warning_body_protocol = 2131953642;

		@StringRes
		public static final int network_fee_warning_body_protocol_bold = 2131953643;

		@StringRes
		public static final int network_fee_warning_body_risk = 2131953644;

		@StringRes
		public static final int network_fee_warning_body_risk_bold = 2131953645;

		@StringRes
		public static final int network_fee_warning_checkbox = 2131953646;

		@StringRes
		public static final int network_fee_warning_points_header = 2131953647;

		@StringRes
		public static final int network_fee_warning_title = 2131953648;

		@StringRes
		public static final int no_active_stacking = 2131953650;

		@StringRes
		public static final int no_active_stacking_cosanta_buy_more_description = 2131953651;

		@StringRes
		public static final int no_active_stacking_cosanta_description = 2131953652;

		@StringRes
		public static final int no_active_stacking_pirate_buy_more_description = 2131953653;

		@StringRes
		public static final int no_active_stacking_pirate_description = 2131953654;

		@StringRes
		public static final int no_checks_available = 2131953655;

		@StringRes
		public static final int no_zec_wallets_available = 2131953656;

		@StringRes
		public static final int not_enough_ton_for_fee = 2131953657;

		@StringRes
		public static final int not_selected = 2131953658;

		@StringRes
		public static final int np_backup_devices;

		@StringRes
		public static final int onboarding_access_code_hint = 2131953661;

		@StringRes
		public static final int onboarding_access_code_intro_description;

		@StringRes
		public static final int onboarding_access_code_intro_title;

		@StringRes
		public static final int onboarding_create_wallet_options_message;

		@StringRes
		public static final int onboarding_linking_error_card_with_wallets = 2131953665;

		@StringRes
		public static final int onboarding_subtitle_more_backup_cards;

		@StringRes
		public static final int onboarding_subtitle_no_backup_cards;

		@StringRes
		public static final int onboarding_subtitle_scan_backup_card_format;

		@StringRes
		public static final int passphrase_terms_term1 = 2131953669;

		@StringRes
		public static final int passphrase_terms_term2 = 2131953670;

		@StringRes
		public static final int passphrase_terms_term3 = 2131953671;

		@StringRes
		public static final int passphrase_terms_term4 = 2131953672;

		@StringRes
		public static final int passphrase_terms_term5 = 2131953673;

		@StringRes
		public static final int passphrase_terms_term6 = 2131953674;

		@StringRes
		public static final int passphrase_terms_title = 2131953675;

		@StringRes
		public static final int passphrase_terms_warning = 2131953676;

		@StringRes
		public static final int payouts = 2131953682;

		@StringRes
		public static final int payouts_history = 2131953683;

		@StringRes
		public static final int period = 2131953684;

		@StringRes
		public static final int pin_set_for_login_logging = 2131953693;

		@StringRes
		public static final int pin_set_for_login_logging_passcode = 2131953694;

		@StringRes
		public static final int pirate_cash = 2131953695;

		@StringRes
		public static final int pos_calculator = 2131953696;

		@StringRes
		public static final int pos_calculator_cosanta_description = 2131953697;

		@StringRes
		public static final int pos_calculator_pirate_description = 2131953698;

		@StringRes
		public static final int premium_available = 2131953700;

		@StringRes
		public static final int premium_demo_activated = 2131953701;

		@StringRes
		public static final int premium_demo_activation_error_backup = 2131953702;

		@StringRes
		public static final int premium_demo_activation_error_watch_account = 2131953703;

		@StringRes
		public static final int premium_demo_activation_error_wrong_type = 2131953704;

		@StringRes
		public static final int premium_demo_activation_failed = 2131953705;

		@StringRes
		public static final int premium_demo_days_left = 2131953706;

		@StringRes
		public static final int premium_demo_expired = 2131953707;

		@StringRes
		public static final int premium_select_wallet_description = 2131953708;

		@StringRes
		public static final int premium_select_wallet_title = 2131953709;

		@StringRes
		public static final int premium_settings = 2131953710;

		@StringRes
		public static final int premium_title = 2131953711;

		@StringRes
		public static final int premium_try_for_free = 2131953712;

		@StringRes
		public static final int premium_upgrade_text = 2131953713;

		@StringRes
		public static final int private_key_conversion_monero_description = 2131953714;

		@StringRes
		public static final int publicKeys_zec_ufvk = 2131953716;

		@StringRes
		public static final int publicKeys_zec_ufvk_descritpion = 2131953717;

		@StringRes
		public static final int qr_scanner_title_address = 2131953718;

		@StringRes
		public static final int qr_scanner_title_smart_scan = 2131953719;

		@StringRes
		public static final int range_end = 2131953720;

		@StringRes
		public static final int range_start = 2131953721;

		@StringRes
		public static final int repeat_access_code = 2131953722;

		@StringRes
		public static final int required_coins_for_transaction = 2131953724;

		@StringRes
		public static final int reset = 2131953725;

		@StringRes
		public static final int reset_backup_card = 2131953726;

		@StringRes
		public static final int reset_card_to_factory_condition_1 = 2131953727;

		@StringRes
		public static final int reset_card_to_factory_condition_2 = 2131953728;

		@StringRes
		public static final int reset_card_with_backup_to_factory_message = 2131953729;

		@StringRes
		public static final int reset_to_factory_settings = 2131953742;

		@StringRes
		public static final int restore_birthday_height_or_date = 2131953743;

		@StringRes
		public static final int restore_monero = 2131953744;

		@StringRes
		public static final int restoreheight_hint = 2131953745;

		@StringRes
		public static final int restoreheight_title = 2131953746;

		@StringRes
		public static final int safety_rules_checkbox_1 = 2131953747;

		@StringRes
		public static final int safety_rules_checkbox_2 = 2131953748;

		@StringRes
		public static final int safety_rules_checkbox_3 = 2131953749;

		@StringRes
		public static final int safety_rules_points_to_agree = 2131953750;

		@StringRes
		public static final int safety_rules_title = 2131953751;

		@StringRes
		public static final int safety_rules_warning = 2131953752;

		@StringRes
		public static final int save = 2131953753;

		@StringRes
		public static final int scan = 2131953754;

		@StringRes
		public static final int scan_card;

		@StringRes
		public static final int scan_card_to_add = 2131953756;

		@StringRes
		public static final int scan_qr_camera_initialization_failed = 2131953757;

		@StringRes
		public static final int scan_to_add_mesage = 2131953758;

		@StringRes
		public static final int security_report = 2131953763;

		@StringRes
		public static final int seed_qr_decryption_failed = 2131953764;

		@StringRes
		public static final int seed_qr_monero_restore_hint = 2131953765;

		@StringRes
		public static final int selected = 2131953766;

		@StringRes
		public static final int send_confirmation_syncing_warning = 2131953767;

		@StringRes
		public static final int send_sms_address_hint = 2131953768;

		@StringRes
		public static final int send_sms_insufficient_balance = 2131953769;

		@StringRes
		public static final int send_sms_same_wallet_error = 2131953770;

		@StringRes
		public static final int send_sms_syncing = 2131953771;

		@StringRes
		public static final int send_sms_test_error = 2131953772;

		@StringRes
		public static final int send_sms_test_success = 2131953773;

		@StringRes
		public static final int send_sms_transparent_address_not_allowed = 2131953774;

		@StringRes
		public static final int send_sms_via_zec_info = 2131953775;

		@StringRes
		public static final int send_sms_via_zec_title = 2131953776;

		@StringRes
		public static final int send_sms_wallet_balance_hint = 2131953777;

		@StringRes
		public static final int send_success_queued = 2131953778;

		@StringRes
		public static final int set_separate_passcode = 2131953779;

		@StringRes
		public static final int settings_app_cache_clear = 2131953780;

		@StringRes
		public static final int settings_app_cache_clear_all = 2131953781;

		@StringRes
		public static final int settings_app_cache_cleared = 2131953782;

		@StringRes
		public static final int settings_app_cache_database_description = 2131953783;

		@StringRes
		public static final int settings_app_cache_database_title = 2131953784;

		@StringRes
		public static final int settings_app_cache_description = 2131953785;

		@StringRes
		public static final int settings_app_cache_http_description = 2131953786;

		@StringRes
		public static final int settings_app_cache_http_title = 2131953787;

		@StringRes
		public static final int settings_app_cache_image_description = 2131953788;

		@StringRes
		public static final int settings_app_cache_image_title = 2131953789;

		@StringRes
		public static final int settings_app_cache_market_description = 2131953790;

		@StringRes
		public static final int settings_app_cache_market_title = 2131953791;

		@StringRes
		public static final int settings_app_cache_title = 2131953792;

		@StringRes
		public static final int settings_display_transactions = 2131953793;

		@StringRes
		public static final int settings_mini_app = 2131953794;

		@StringRes
		public static final int settings_smart_contract_check = 2131953795;

		@StringRes
		public static final int settings_smart_contract_check_description = 2131953796;

		@StringRes
		public static final int shield_funds = 2131953797;

		@StringRes
		public static final int show_all_transactions = 2131953798;

		@StringRes
		public static final int show_changelog_after_update = 2131953799;

		@StringRes
		public static final int signed = 2131953803;

		@StringRes
		public static final int skip_and_finish = 2131953804;

		@StringRes
		public static final int smart_contract_check = 2131953805;

		@StringRes
		public static final int smart_contract_check_desription = 2131953806;

		@StringRes
		public static final int snackbar_pane_title = 2131953807;

		@StringRes
		public static final int source_blocked_by_provider_error = 2131953808;

		@StringRes
		public static final int spend_key = 2131953809;

		@StringRes
		public static final int stacking = 2131953810;

		@StringRes
		public static final int stacking_calculator = 2131953811;

		@StringRes
		public static final int staking_active = 2131953812;

		@StringRes
		public static final int staking_details = 2131953813;

		@StringRes
		public static final int staking_inactive = 2131953814;

		@StringRes
		public static final int staking_unpaid = 2131953815;

		@StringRes
		public static final int state_empty = 2131953816;

		@StringRes
		public static final int state_off = 2131953817;

		@StringRes
		public static final int state_on = 2131953818;

		@StringRes
		public static final int sum_rounding = 2131953820;

		@StringRes
		public static final int swap_balance_for_fees = 2131953822;

		@StringRes
		public static final int swap_create_wallet_description = 2131953823;

		@StringRes
		public static final int swap_create_wallet_description_with_zcash = 2131953824;

		@StringRes
		public static final int swap_create_wallets = 2131953825;

		@StringRes
		public static final int swap_creating_wallets = 2131953826;

		@StringRes
		public static final int swap_insufficient_fee_balance = 2131953827;

		@StringRes
		public static final int swap_out_of_min_amount = 2131953828;

		@StringRes
		public static final int switch_role = 2131953829;

		@StringRes
		public static final int system_pin_terms = 2131953830;

		@StringRes
		public static final int tab = 2131953831;

		@StringRes
		public static final int tap_to_show_qr_code = 2131953833;

		@StringRes
		public static final int telegram_link = 2131953834;

		@StringRes
		public static final int template_percent = 2131953835;

		@StringRes
		public static final int test_sms = 2131953836;

		@StringRes
		public static final int tokens = 2131953837;

		@StringRes
		public static final int tooltip_description = 2131953838;

		@StringRes
		public static final int tooltip_label = 2131953839;

		@StringRes
		public static final int total_balance = 2131953840;

		@StringRes
		public static final int total_income = 2131953841;

		@StringRes
		public static final int transaction_error_need_to_check = 2131953842;

		@StringRes
		public static final int transaction_info_executed_amount = 2131953843;

		@StringRes
		public static final int transaction_info_sync_source = 2131953844;

		@StringRes
		public static final int transaction_pending_title = 2131953845;

		@StringRes
		public static final int transaction_swap_status_confirming = 2131953846;

		@StringRes
		public static final int transaction_swap_status_exchanging = 2131953847;

		@StringRes
		public static final int transaction_swap_status_new = 2131953848;

		@StringRes
		public static final int transaction_swap_status_refunded = 2131953849;

		@StringRes
		public static final int transaction_swap_status_sending = 2131953850;

		@StringRes
		public static final int transaction_swap_status_unknown = 2131953851;

		@StringRes
		public static final int transaction_swap_status_verifying = 2131953852;

		@StringRes
		public static final int transaction_swap_status_waiting = 2131953853;

		@StringRes
		public static final int transactions_swap_failed = 2131953854;

		@StringRes
		public static final int typical_fee = 2131953855;

		@StringRes
		public static final int unexpected_error = 2131953856;

		@StringRes
		public static final int unknown_error = 2131953858;

		@StringRes
		public static final int unknown_send_error = 2131953859;

		@StringRes
		public static final int unpaid = 2131953860;

		@StringRes
		public static final int unsupported_address = 2131953861;

		@StringRes
		public static final int unsupported_duplicate_wallet = 2131953862;

		@StringRes
		public static final int unsupported_refund_address = 2131953863;

		@StringRes
		public static final int unsupported_token = 2131953864;

		@StringRes
		public static final int update_app = 2131953865;

		@StringRes
		public static final int view_key = 2131953876;

		@StringRes
		public static final int waiting_for_stacking = 2131953877;

		@StringRes
		public static final int wallet_duplicated = 2131953881;

		@StringRes
		public static final int wallet_is_not_eligible = 2131953882;

		@StringRes
		public static final int warning_inaccurate_commission = 2131953884;

		@StringRes
		public static final int week_period = 2131953885;

		@StringRes
		public static final int year_period = 2131953886;

		@StringRes
		public static final int zcash_shielded_description = 2131953887;

		@StringRes
		public static final int zcash_transparent_description = 2131953888;

		@StringRes
		public static final int zcash_unified_description = 2131953889;

		@StringRes
		public static final int zec_transparent_used = 2131953890;

		static {
			Button_Retry = 2131951791;
			add_backup_card = 2131953080;
			add_more_backup_cards = 2131953081;
			auth_info_days_ago = 2131953130;
			auth_info_hours_ago = 2131953133;
			auth_info_minutes_ago = 2131953134;
			auth_info_seconds_ago = 2131953136;
			common_backup_card = 2131953199;
			common_continue = 2131953203;
			common_origin_card = 2131953206;
			connect_mini_app_bonus_text_prefix = 2131953218;
			connect_mini_app_bonus_text_suffix = 2131953219;
			connect_mini_app_buy_cosanta = 2131953220;
			connect_mini_app_buy_pirate = 2131953221;
			connect_mini_app_captcha_error_wrong_code = 2131953224;
			connect_mini_app_close = 2131953228;
			connect_mini_app_connect = 2131953229;
			connect_mini_app_connect_without_premium = 2131953230;
			connect_mini_app_connection_failed = 2131953231;
			connect_mini_app_connection_successful = 2131953232;
			connect_mini_app_monthly_income = 2131953235;
			connect_mini_app_not_enough = 2131953236;
			connect_mini_app_roi = 2131953239;
			connect_mini_app_step_5 = 2131953247;
			connect_mini_app_step_5_description = 2131953248;
			connect_mini_app_step_finish = 2131953249;
			connect_mini_app_tab_cosanta = 2131953250;
			connect_mini_app_tab_pirate_cash = 2131953251;
			connect_mini_app_try_again = 2131953266;
			create_wallet = 2131953274;
			finalize_backup = 2131953354;
			generate_keys_privately = 2131953364;
			more_backup_devices = 2131953560;
			np_backup_devices = 2131953660;
			onboarding_access_code_intro_description = 2131953662;
			onboarding_access_code_intro_title = 2131953663;
			onboarding_create_wallet_options_message = 2131953664;
			onboarding_subtitle_more_backup_cards = 2131953666;
			onboarding_subtitle_no_backup_cards = 2131953667;
			onboarding_subtitle_scan_backup_card_format = 2131953668;
			scan_card = 2131953755;
		}

		private string() {
		}
	}

	public static final class style {

		public static final int DialogWindowTheme = 2132017462;

		public static final int FloatingDialogWindowTheme = 2132017465;

		private style() {
		}
	}
}
