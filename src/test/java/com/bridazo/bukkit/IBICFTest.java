/*
 * Tests the plugin by feeding scripted player actions through the stub server and comparing all
 * captured standard output. Each test instance grants Steve the fly permission through a system
 * property, redirects output, then builds the server, which enables the plugin.
 */
package com.bridazo.bukkit;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class IBICFTest
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final IBICF plugin = new IBICF();
	private final Player steve = new Player("Steve");
	private Server server;

	{
		System.setProperty("Steve.IBICF.fly", "true");
		System.setOut(new PrintStream(out));
		server = new Server(plugin);
	}

	private void play(String actions, String output)
	{
		server.run(steve, actions.split(","));
		// Everything printed since construction is compared, so lines from earlier run calls in
		// the same test must appear here too.
		assertEquals("IBICF is properly working.\n" + output, out.toString());
	}

	@Test
	public void disableEndsFlight()
	{
		server.run(steve, "/fly");
		plugin.onDisable();
		play("hurt", "You are now flying!\nIBICF has been disabled.\n");
	}

	@Test
	public void flyNeedsPermissionAndSpeedAtMost10()
	{
		server.run(new Player("Alex"), "/fly");
		play("/fly 11,/fly x", "You do not have permissions to fly!\nMaximum speed is 10!\n");
	}

	@Test
	public void landEndsDamageImmunity()
	{
		play("/fly,hurt,/land,hurt,/land", "You are now flying!\ndamage cancelled: true\nYou have stopped flying!\n");
	}

	@Test
	public void sneakPush()
	{
		// Moves while not sneaking are expected to print nothing; sneaking pushes along the stub
		// direction (0,0,1), at 0.5 after a bare /fly and at 3.0 after /fly 3.
		play("/fly,move,sneak,move,/fly 3,move", "You are now flying!\nvelocity: 0.0,0.0,0.5\nYou are now flying!\nvelocity: 0.0,0.0,3.0\n");
	}

	@Test
	public void respawnEndsFlight()
	{
		play("/fly 2,sneak,respawn,move,hurt", "You are now flying!\n");
	}
}
