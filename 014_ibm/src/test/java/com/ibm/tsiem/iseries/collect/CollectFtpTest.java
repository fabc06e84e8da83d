/*
 * Starts one Apache FtpServer on loopback for the whole class, with a single user who has write
 * permission and a passive data range of two ports. The collector under test is a CollectUserData
 * whose plain FTP client connects to a port the test chooses. The tests fetch a member from a
 * QSYS.LIB path and send a file to one. They also check that a wrong password, a missing member or
 * library folder, and a port with no server each make the transfer return false, with the reason
 * in the log.
 */
package com.ibm.tsiem.iseries.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.as400.access.AS400;
import com.ibm.tsiem.iseries.MainRun;
import com.ibm.tsiem.logging.StringLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The collectors' FTP step (plain FTP, passive) against an FTP server on loopback that holds a
 * result member made by hand under the path the collectors ask for.
 */
public class CollectFtpTest {

	/**
	 * The data ports 18132-18133 and PORT + 3 (18134), which must have no listener, lie next to
	 * this port, so all four ports must be free on the test machine.
	 */
	private static final int PORT = 18131;

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static FtpServer server;
	private static File home;

	/** Started once: a new bind of the same port right after a stop may fail. */
	@BeforeClass
	public static void startServer() throws Exception {
		// Paths such as /QSYS.LIB/... are resolved under this home folder.
		home = tmp.newFolder("home");
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(PORT);
		DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
		// Two passive ports are enough, because each test opens one data connection at a time.
		data.setPassivePorts("18132-18133");
		listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("TSIEM");
		user.setPassword("secret");
		user.setHomeDirectory(home.getPath());
		// Write permission lets ftpToFolder store files on the server.
		user.setAuthorities(Collections.<Authority> singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		server = factory.createServer();
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** A collector whose plain FTP client goes to the test server's port instead of 21. */
	private CollectUserData collector(StringLogger log, final int port) {
		CollectUserData c = new CollectUserData(log) {
			// Keeps the superclass's client setup and changes only the default port, which
			// commons-net's connect(host) uses when no port is given.
			protected FTPClient createNonSecureFtpConnection(String password) throws IOException {
				FTPClient client = super.createNonSecureFtpConnection(password);
				client.setDefaultPort(port);
				return client;
			}
		};
		// Plain FTP in passive mode, to match the server's passive port range.
		c.parseSecureMode("FTP:REGULAR MODE:PASSIVE");
		c.system = new AS400("127.0.0.1", "TSIEM", "secret");
		return c;
	}

	@Test
	public void resultMemberIsFetchedAndSourceMemberSent() throws Exception {
		// The member is created by hand at the path the collector fetches.
		File member = new File(home, "QSYS.LIB/TSIEM.LIB/TABCHOST1.FILE/TABCHOST1.MBR");
		member.getParentFile().mkdirs();
		Files.write(member.toPath(), "journal entry 1\njournal entry 2\n".getBytes("UTF-8"));
		File local = tmp.newFile("result");
		StringLogger log = new StringLogger();
		CollectUserData c = collector(log, PORT);

		assertTrue(log.toString(), c.ftpFromFolder("/QSYS.LIB/TSIEM.LIB/TABCHOST1.FILE/TABCHOST1.MBR", local.getPath(),
			Collect.FTP_UTF8, "secret"));
		// Carriage returns are removed before comparing, since a text-mode transfer can turn line
		// ends into CRLF.
		assertEquals("journal entry 1\njournal entry 2\n", MainRun.read(local).replace("\r", ""));

		File sql = tmp.newFile("QABCHOST1");
		Files.write(sql.toPath(), "SELECT\nFROM\n".getBytes("UTF-8"));
		// The target folder is created first; the test expects the store to succeed only into an
		// existing folder.
		new File(home, "QSYS.LIB/TSIEM.LIB/DABCHOST1.FILE").mkdirs();
		assertTrue(log.toString(), c.ftpToFolder(sql.getPath(), "/QSYS.LIB/TSIEM.LIB/DABCHOST1.FILE/QUERY.MBR",
			Collect.FTP_ASCII, "secret"));
		assertEquals("SELECT\nFROM\n", MainRun.read(new File(home, "QSYS.LIB/TSIEM.LIB/DABCHOST1.FILE/QUERY.MBR")).replace("\r", ""));
	}

	@Test
	public void refusedLoginOrTransferIsAFailedTransfer() throws Exception {
		// A member name of its own keeps this test apart from the other test, since the server and
		// its home folder are shared across tests.
		File member = new File(home, "QSYS.LIB/TSIEM.LIB/TABCHOST2.FILE/TABCHOST2.MBR");
		member.getParentFile().mkdirs();
		Files.write(member.toPath(), "journal entry\n".getBytes("UTF-8"));
		File local = tmp.newFile("refused");
		StringLogger log = new StringLogger();
		CollectUserData c = collector(log, PORT);

		// The wrong password fails the login, and the collector logs the failure instead of
		// throwing.
		assertFalse(c.ftpFromFolder("/QSYS.LIB/TSIEM.LIB/TABCHOST2.FILE/TABCHOST2.MBR", local.getPath(),
			Collect.FTP_UTF8, "wrong"));
		assertTrue(log.toString(), log.toString().contains("FTP login to 127.0.0.1 failed"));
		// No member exists at this path, so the fetch returns false.
		assertFalse(c.ftpFromFolder("/QSYS.LIB/TSIEM.LIB/TNONE.FILE/TNONE.MBR", local.getPath(),
			Collect.FTP_UTF8, "secret"));
		// The NONE.LIB folder does not exist, so the send returns false.
		assertFalse(c.ftpToFolder(local.getPath(), "/QSYS.LIB/NONE.LIB/DNONE.FILE/QUERY.MBR", Collect.FTP_ASCII, "secret"));
	}

	@Test
	public void noFtpServerIsAFailedTransfer() throws Exception {
		StringLogger log = new StringLogger();
		// 18134 has no listener, so the connection is refused, which the collector logs and
		// reports as false.
		assertFalse(collector(log, PORT + 3).ftpFromFolder("/QSYS.LIB/TSIEM.LIB/T.FILE/T.MBR",
			new File(tmp.getRoot(), "result").getPath(), Collect.FTP_BINARY, "secret"));
		assertTrue(log.toString(), log.toString().contains("Connection refused"));
	}
}
