// Stand-in for the GameStages API's IStageData.
package net.darkhax.gamestages.data;

import java.util.Collection;

public interface IStageData {
	Collection<String> getStages();
}
