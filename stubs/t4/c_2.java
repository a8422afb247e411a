// Stand-in for the consent SDK's info-update success listener (shrunk name t4.c_2).
package t4;

/**
 * Told on the main thread when the consent info request has finished.
 */
public interface c_2 {
    void a();
}
