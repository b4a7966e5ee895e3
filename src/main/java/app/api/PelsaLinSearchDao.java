package app.api;

import app.dive.entity.RecentSearchEntity;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * RecentSearchDaoImpl implements this over the recentSearchPelsaLin table.
 */
public interface PelsaLinSearchDao {

    void insert(RecentSearchEntity recentSearch);

    ArrayList<RecentSearchEntity> getAll();

    LiveData observeAll();

}
