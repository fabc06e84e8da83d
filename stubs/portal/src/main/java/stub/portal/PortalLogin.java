/*
 * Stand-in for the portal server's sign-in: checks a user name and password against a settings
 * file (lines "user = password, role, role, ..."), and gives the signed-in user a subject that
 * holds a TCIMCredential with the password. While a signed-in user's request runs, that subject
 * is the caller subject (WSSubject.getCallerSubject()). When TSIEM_HOME is set and a phrase is
 * given (-Dportal.credential.phrase), the credential holds the password encrypted as the server
 * keeps it: with HWCipher under $TSIEM_HOME/sim/server/run and that phrase.
 */
package stub.portal;

import com.ibm.tcim.jaas.TCIMCredential;
import com.ibm.tsiem.encryption.CIFCryptoException;
import com.ibm.tsiem.encryption.HWCipher;

import java.io.File;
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
    /** The phrase of the credential's encrypted password; no default (the password stays plain). */
    static final String PHRASE_PROPERTY = "portal.credential.phrase";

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
        subject.getPrivateCredentials().add(new TCIMCredential(credentialPassword(String.valueOf(credentials))));
        subject.setReadOnly();
        return getIdentityService().newUserIdentity(subject, user, loadRoleInfo(user));
    }

    private static String credentialPassword(String password) {
        String home = System.getenv("TSIEM_HOME");
        String phrase = System.getProperty(PHRASE_PROPERTY);
        if (home == null || phrase == null) {
            return password;
        }
        String run = home + File.separator + "sim" + File.separator + "server" + File.separator + "run";
        try {
            return new HWCipher(run, null).encrypt(password, HWCipher.getPassphrase(run, null, phrase));
        } catch (IOException | CIFCryptoException e) {
            throw new IllegalStateException("Cannot encrypt the password under " + run, e);
        }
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
