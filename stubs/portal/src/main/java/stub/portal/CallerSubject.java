/*
 * Stand-in for the portal server: holds the signed-in caller's subject for the thread that serves
 * the caller's request (set by the portal's identity service, read by WSSubject), and runs the
 * request as that subject (Subject.doAs), as the server does for its signed-in callers.
 */
package stub.portal;

import java.io.IOException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public final class CallerSubject {
    private static final ThreadLocal<Subject> CURRENT = new ThreadLocal<Subject>();

    private CallerSubject() {
    }

    public static Subject get() {
        return CURRENT.get();
    }

    /** Runs each signed-in request in Subject.doAs(caller subject, ...). */
    static final class AsCaller implements Filter {
        public void init(FilterConfig config) {
        }

        public void destroy() {
        }

        public void doFilter(final ServletRequest req, final ServletResponse resp, final FilterChain chain)
                throws IOException, ServletException {
            Subject subject = get();
            if (subject == null) {
                chain.doFilter(req, resp);
                return;
            }
            try {
                Subject.doAs(subject, (PrivilegedExceptionAction<Void>) () -> {
                    chain.doFilter(req, resp);
                    return null;
                });
            } catch (PrivilegedActionException e) {
                if (e.getException() instanceof IOException) {
                    throw (IOException) e.getException();
                }
                throw (ServletException) e.getException();
            }
        }
    }

    static void set(Subject subject) {
        if (subject == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(subject);
        }
    }
}
