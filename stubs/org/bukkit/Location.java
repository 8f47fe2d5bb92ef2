// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	public Vector getDirection()
	{
		// Fixed; Bukkit derives it from yaw and pitch.
		return new Vector(0, 0, 1);
	}
}
