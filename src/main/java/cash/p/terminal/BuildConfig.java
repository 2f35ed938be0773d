package cash.p.terminal;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cash.p.terminal";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 229;

  public static final String VERSION_NAME = "0.52.2";

  public static final String BITCOIN_KIT_VERSION = "6a0e847";

  public static final String ETHEREUM_KIT_VERSION = "db4c45c";

  public static final String GIT_BRANCH = "f-droid";

  public static final String GIT_HASH = "8819e7751-fdroid";

  public static final String MONERO_KIT_VERSION = "07fdaf1";

  public static final String SOLANA_KIT_VERSION = "593719c";

  public static final String STELLAR_KIT_VERSION = "96bbbc4";

  public static final String TON_KIT_VERSION = "2c94941";

  public static final String TRON_KIT_VERSION = "495cae0";

  public static final String ZCASH_SDK_VERSION = "2.4.4";
}
