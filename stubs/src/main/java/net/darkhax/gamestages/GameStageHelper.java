// Stand-in for the GameStages API's GameStageHelper: stages kept per player in memory.
package net.darkhax.gamestages;

import java.util.*;
import net.darkhax.gamestages.data.IStageData;
import net.minecraft.entity.player.EntityPlayer;

public class GameStageHelper {
	private static final Map<EntityPlayer, Set<String>> STAGES = new WeakHashMap<>();
	public static void addStage(EntityPlayer player, String... stages) { STAGES.computeIfAbsent(player, p -> new HashSet<>()).addAll(List.of(stages)); }
	public static IStageData getPlayerData(EntityPlayer player) { Set<String> stages = STAGES.getOrDefault(player, Set.of()); return () -> stages; }
}
