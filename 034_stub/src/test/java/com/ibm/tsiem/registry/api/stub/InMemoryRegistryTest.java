/*
 * Loads the factory class by name and calls its static create() through reflection; the null
 * argument arrays select and call the version with no parameters. The test then checks the seeded
 * entries and a register, update and unregister against them.
 */
package com.ibm.tsiem.registry.api.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.tsiem.registry.api.ITSIEMRegistry;
import com.ibm.tsiem.registry.api.TSIEMRegistryException;
import com.ibm.tsiem.registry.api.TSIEMServer;
import com.ibm.tsiem.registry.api.TSIEMServerType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The in-memory registry as the launchpad's registry.factory init parameter reaches it: the
 * factory's static no-argument create() called by reflection.
 */
public class InMemoryRegistryTest {

	@Test
	public void registryThroughTheFactoryParameter() throws Exception {
		ITSIEMRegistry reg = (ITSIEMRegistry) Class.forName("com.ibm.tsiem.registry.api.stub.TSIEMRegistryFactory")
				.getMethod("create", (Class[]) null).invoke(null, (Object[]) null);
		List<TSIEMServer> servers = reg.getAllTSIEMServers();
		// The in-memory registry starts with nine entries, the first named TCIM03.
		assertEquals(9, servers.size());
		assertEquals("TCIM03", servers.get(0).getName());
		assertEquals("Log Manager Base", servers.get(0).getCapabilities().get(0));

		TSIEMServer added = reg.registerTSIEMServer("TCIM30", "Lab", TSIEMServerType.TSIEM, "http://host30.example", Arrays.asList("SIM Server"));
		// Lowercase "tcim30" finds the entry registered as "TCIM30", so lookup ignores case.
		reg.updateTSIEMServer("tcim30", "Lab 2", Arrays.asList("SEM Server"));
		// The list read earlier is live: the new entry shows up in it at index 9 as the very same
		// object.
		assertSame(servers.get(9), added);
		assertEquals("9", added.getId());
		assertEquals("Lab 2", added.getDescription());
		assertEquals(Arrays.asList("SEM Server"), added.getCapabilities());

		// Of the two TCIM13 entries the first goes.
		reg.unregisterTSIEMServer("TCIM13");
		assertEquals("LAB TSOM Server Console", servers.get(2).getDescription());
		try {
			reg.unregisterTSIEMServer("TCIM99");
			fail();
		} catch (TSIEMRegistryException e) {
			// An unknown name fails with this message rather than being ignored.
			assertEquals("TSIEM Server TCIM99 not found", e.getMessage());
		}
	}

	@Test
	public void enterpriseServerIsListedOnlyWithBothTheSemAndStandardFlags() throws Exception {
		// Uses the implementation directly, without the factory. Entry 5 has both the SEM and
		// Standard flags and is the only one of the three that lists "Enterprise Server", which
		// comes last.
		List<TSIEMServer> servers = new TSIEMRegistryImpl().getAllTSIEMServers();
		assertEquals(Arrays.asList("Log Manager Base", "SIM Server", "Standard Server"), servers.get(1).getCapabilities());
		assertEquals(Arrays.asList("SEM Server"), servers.get(2).getCapabilities());
		assertEquals(Arrays.asList("Log Manager Base", "SIM Server", "SEM Server", "Standard Server", "Enterprise Server"),
				servers.get(5).getCapabilities());
	}
}
