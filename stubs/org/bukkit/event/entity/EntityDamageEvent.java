// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
	private final Object entity;

	public EntityDamageEvent(Object entity)
	{
		this.entity = entity;
	}

	public Object getEntity()
	{
		return entity;
	}

	public void setCancelled(boolean cancelled)
	{
		// Prints the flag; Bukkit stores it.
		System.out.println("damage cancelled: " + cancelled);
	}
}
