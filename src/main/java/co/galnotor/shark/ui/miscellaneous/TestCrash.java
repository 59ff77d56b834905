package co.galnotor.shark.ui.miscellaneous;

/**
 * An exception for triggering test crashes.
 */
@SuppressWarnings("unused")
public class TestCrash extends Exception {
}
