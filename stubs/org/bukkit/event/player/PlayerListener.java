// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerListener
{
	public void onPlayerMove(PlayerMoveEvent e)
	{
	}

	public void onPlayerRespawn(PlayerRespawnEvent e)
	{
	}
}
