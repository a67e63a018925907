package a.a.a;

/**
 * Stand-in for the app's string decoder, which turned the feed address kept encoded in the code
 * back into text. It decodes nothing: the encoded address and its keys are not part of this
 * project, so the address is the one set for this machine in the system property feed.url.
 */
public class a_2 {

    /** Gives a decoder; the key, salt and iv are not used. */
    public static a_2 a(String key, String salt, String iv) {
        return new a_2();
    }

    /** Returns the feed address set for this machine, whatever is passed. */
    public String a(String encoded) {
        return System.getProperty("feed.url");
    }
}
