package cash.p.dogecoinkit;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131953112;

    private string() {}
  }
}
