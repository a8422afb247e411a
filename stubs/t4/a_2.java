// Stand-in for the consent SDK's form-dismissed listener (shrunk name t4.a_2).
package t4;

/**
 * Told once when a shown consent form has been dismissed.
 */
public interface a_2 {
    void a();
}
