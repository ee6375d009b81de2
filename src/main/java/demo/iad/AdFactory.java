/*
 * Lazily builds one shared factory on the first getIns call, which also creates the AliAppAd that
 * get returns.
 */
package demo.iad;

public class AdFactory {
    private static AdFactory _Ins;

    private static IAppAd appAd;

    /**
     * 获取实例的静态方法
     */
    public static AdFactory getIns() {
        if (_Ins == null) {
            _Ins = new AdFactory();
            appAd = new AliAppAd();
        }
        return _Ins;
    }

    public IAppAd get() {
        return appAd;
    }
}
