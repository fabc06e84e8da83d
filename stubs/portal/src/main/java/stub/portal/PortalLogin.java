/*
 * Stand-in for the portal server's sign-in: checks a user name and password against a settings
 * file (lines "user = password, role, role, ..."), and gives the signed-in user a subject that
 * holds a TCIMCredential with the password. While a signed-in user's request runs, that subject
 * is the caller subject (WSSubject.getCallerSubject()).
 */
package stub.portal;

import com.ibm.tcim.jaas.TCIMCredential;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;
import javax.servlet.ServletRequest;

import org.eclipse.jetty.security.AbstractLoginService;
import org.eclipse.jetty.security.DefaultIdentityService;
import org.eclipse.jetty.server.UserIdentity;
import org.eclipse.jetty.util.security.Credential;

final class PortalLogin extends AbstractLoginService {
    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Map<String, String[]> roles = new HashMap<String, String[]>();

    PortalLogin(URL users) throws IOException {
        setName("portal");
        Properties p = new Properties();
        InputStream in = users.openStream();
        try {
            p.load(in);
        } finally {
            in.close();
        }
        for (String user : p.stringPropertyNames()) {
            String[] parts = p.getProperty(user).split(",");
            passwords.put(user, parts[0].trim());
            String[] r = Arrays.copyOfRange(parts, 1, parts.length);
            for (int i = 0; i < r.length; i++) {
                r[i] = r[i].trim();
            }
            roles.put(user, r);
        }
        setIdentityService(new CallerIdentity());
    }

    @Override
    protected String[] loadRoleInfo(UserPrincipal user) {
        return roles.get(user.getName());
    }

    @Override
    protected UserPrincipal loadUserInfo(String username) {
        String password = passwords.get(username);
        return password == null ? null : new UserPrincipal(username, Credential.getCredential(password));
    }

    @Override
    public UserIdentity login(String username, Object credentials, ServletRequest request) {
        UserPrincipal user = username == null ? null : loadUserInfo(username);
        if (user == null || credentials == null || !user.authenticate(credentials)) {
            return null;
        }
        Subject subject = new Subject();
        subject.getPrincipals().add(user);
        subject.getPrivateCredentials().add(new TCIMCredential(String.valueOf(credentials)));
        subject.setReadOnly();
        return getIdentityService().newUserIdentity(subject, user, loadRoleInfo(user));
    }

    /** Makes the signed-in user's subject the caller subject while the user's request runs. */
    static final class CallerIdentity extends DefaultIdentityService {
        @Override
        public Object associate(UserIdentity user) {
            CallerSubject.set(user == null ? null : user.getSubject());
            return null;
        }

        @Override
        public void disassociate(Object previous) {
            CallerSubject.set(null);
        }
    }
}
