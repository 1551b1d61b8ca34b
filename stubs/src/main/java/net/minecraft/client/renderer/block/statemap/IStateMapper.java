// Stand-in for Minecraft 1.12.2 IStateMapper.
package net.minecraft.client.renderer.block.statemap;

public interface IStateMapper {
}
