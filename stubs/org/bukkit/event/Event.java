// Bukkit stand-in.
package org.bukkit.event;

public interface Event
{
	enum Type { PLAYER_MOVE, PLAYER_RESPAWN, ENTITY_DAMAGE }

	/**
	 * Bukkit's Priority also has Lowest, Low, Normal and Monitor.
	 */
	enum Priority { High, Highest }
}
