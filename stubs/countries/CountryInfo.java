// Stand-in for the country picker's country record.
package countries;

/**
 * One country: English name, calling code without "+" (e.g. "92") and lower-case ISO code ("pk").
 */
public class CountryInfo {
    public final String name;
    public final String phoneCode;
    public final String iso;

    public CountryInfo(String name, String phoneCode, String iso) {
        this.name = name;
        this.phoneCode = phoneCode;
        this.iso = iso;
    }
}
