// Permissions plug-in stand-in.
package com.nijikokun.bukkit.Permissions;

import org.bukkit.entity.Player;

public class Permissions
{
	public static final Permissions Security = new Permissions();

	public boolean permission(Player player, String node)
	{
		// Uses system properties, not configured nodes.
		return Boolean.getBoolean(player.name + "." + node);
	}
}
