/*
 * Stand-in for the portal server: holds the signed-in caller's subject for the thread that serves
 * the caller's request (set by the portal's identity service, read by WSSubject).
 */
package stub.portal;

import javax.security.auth.Subject;

public final class CallerSubject {
    private static final ThreadLocal<Subject> CURRENT = new ThreadLocal<Subject>();

    private CallerSubject() {
    }

    public static Subject get() {
        return CURRENT.get();
    }

    static void set(Subject subject) {
        if (subject == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(subject);
        }
    }
}
