// Stand-in for Minecraft's Entity: the trading villager.
package net.minecraft.world.entity;

public class Entity {}
