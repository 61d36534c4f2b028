// Stand-in for Minecraft's Entity: a named thing in a world, that may ride another.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public String name;
	public Entity ridden;
	private final Random rand = new Random();

	public Entity(World world, String name) {
		field_70170_p = world;
		this.name = name;
	}

	public String func_70005_c_() { return name; }
	public Entity func_184187_bx() { return ridden; }
	public Random func_70681_au() { return rand; }
}
