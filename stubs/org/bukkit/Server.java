// Bukkit server stand-in.
package org.bukkit;

import com.bridazo.bukkit.IBICF;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<Type, Object> listeners = new HashMap<>();

	public Server(IBICF plugin)
	{
		plugin.server = this;
		plugin.onEnable();
	}

	public Server getPluginManager()
	{
		// Returns the server itself rather than a separate plugin manager.
		return this;
	}

	public Command getCommand(String name)
	{
		return commands.computeIfAbsent(name, n -> new Command());
	}

	public void registerEvent(Type type, Object listener, Priority priority, JavaPlugin plugin)
	{
		// Ignores priority and plugin and keeps one listener per type, replacing earlier ones,
		// whereas Bukkit keeps them all.
		listeners.put(type, listener);
	}

	public void run(Player player, String... actions)
	{
		for (String action : actions)
			if (action.equals("sneak"))
				player.sneaking = !player.sneaking;
			else if (action.equals("respawn"))
				((PlayerListener)listeners.get(Type.PLAYER_RESPAWN)).onPlayerRespawn(new PlayerRespawnEvent(player));
			else if (action.equals("move"))
				((PlayerListener)listeners.get(Type.PLAYER_MOVE)).onPlayerMove(new PlayerMoveEvent(player));
			else if (action.equals("hurt"))
				((EntityListener)listeners.get(Type.ENTITY_DAMAGE)).onEntityDamage(new EntityDamageEvent(player));
			else
			{
				String[] words = action.substring(1).split(" ");
				Command command = commands.get(words[0]);
				command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
	}

	public static void main(String[] args)
	{
		IBICF plugin = new IBICF();
		new Server(plugin).run(new Player("Steve"), args);
		plugin.onDisable();
	}
}
