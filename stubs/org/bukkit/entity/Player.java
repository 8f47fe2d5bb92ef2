// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender
{
	public final String name;
	public boolean sneaking;

	public Player(String name)
	{
		this.name = name;
	}

	public boolean isSneaking()
	{
		return sneaking;
	}

	public Location getLocation()
	{
		return new Location();
	}

	public void setVelocity(Vector velocity)
	{
		// Only prints; Bukkit changes the entity's motion.
		System.out.println("velocity: " + velocity);
	}
}
