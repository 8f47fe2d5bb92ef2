/*
 * Lets players toggle a sneak-driven flight mode with a per-player speed. The fly command stores a
 * speed in the shared active map and land removes it. While a player is in the map, each move made
 * while sneaking sets their velocity along their view direction, scaled by that speed, and all
 * damage to them is cancelled. Respawning clears the entry, and disabling the plugin empties the
 * map.
 */
package com.bridazo.bukkit;

import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class IBICF extends JavaPlugin
{	
	private class PL extends PlayerListener
	{

		@Override
		public void onPlayerRespawn(PlayerRespawnEvent e)
		{
			// Respawning ends flight, so the player must run fly again afterwards.
			active.remove(e.getPlayer());
		}

		@Override
		public void onPlayerMove(PlayerMoveEvent e)
		{
			// flying players are pushed along their view direction while sneaking
			Player player = e.getPlayer();
			if (!active.containsKey(player) || !player.isSneaking())
				return;
			
			// The view direction has length one, so the stored speed becomes the velocity's
			// magnitude; at the default 0.5 each sneaking move sets a velocity of length 0.5.
			player.setVelocity(player.getLocation().getDirection().multiply(active.get(player)));
		}
	}
	
	/**
	 * Maps each flying player to their speed; being in the map is what marks a player as flying
	 * for the move and damage handlers.
	 */
	private final HashMap<Player, Double> active = new HashMap<Player, Double>();
	
	public void onDisable()
	{
		active.clear();
		System.out.println("IBICF has been disabled.");		
	}

	public boolean permission(Player player, String permNode)
	{
		return Permissions.Security.permission(player, permNode);
	}
	
	public void onEnable()
	{
		getCommand("fly").setExecutor(new CommandExecutor() {
			public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
			{
				if (!(sender instanceof Player))
					return false;
				
				Player player = (Player)sender;
				if (!permission(player, "IBICF.fly"))
				{
					player.sendMessage("You do not have permissions to fly!");
					return true;
				}
				double sp = .5D;
				
				if (args.length > 0)
					try
					{
						sp = Double.parseDouble(args[0]);
					}
					catch (NumberFormatException e)
					{
						// Returning false makes Bukkit show the command's usage text.
						return false;
					}
				
				// Only an upper bound is checked: an argument of 12 is refused with a message,
				// while 10 is accepted.
				if(sp > 10){
					sender.sendMessage("Maximum speed is 10!");
					return true;
				}
				
				// Running fly while already flying just replaces the stored speed.
				if (!active.containsKey(player))
					active.put(player, sp);
				else
				{
					active.remove(player);
					active.put(player, sp);
				}
				
				player.sendMessage("You are now flying!");
				
				return true;
			}
		});
		
		getCommand("land").setExecutor(new CommandExecutor() {
			public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
			{
				if (!(sender instanceof Player))
					return false;
				
				Player player = (Player)sender;
				
				// A player who is not flying gets no message, and returning true keeps the usage
				// text hidden.
				if (!active.containsKey(player))
					return true;
				
				active.remove(player);
				
				player.sendMessage("You have stopped flying!");
				
				return true;
			}
		});
		
		PL pl = new PL();
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_MOVE, pl, Event.Priority.High, this);
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_RESPAWN, pl, Event.Priority.Highest, this);
		getServer().getPluginManager().registerEvent(Event.Type.ENTITY_DAMAGE, new EntityListener() {
			@Override
			public void onEntityDamage(EntityDamageEvent e)
			{
				// Damage is cancelled whatever its cause, as long as the player is in the map.
				if (e.getEntity() instanceof Player)
					if (active.containsKey(e.getEntity()))
						e.setCancelled(true);
			}
		}, Event.Priority.Highest, this);

		System.out.println("IBICF is properly working.");
	}
}
