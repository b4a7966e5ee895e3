package app.api;

import app.dive.entity.RecentSearchEntity;
import o1.c0_2;

import java.util.ArrayList;

/**
 * RecentSearchDaoImpl implements this over the recentSearchPelsaLin table.
 */
public interface PelsaLinSearchDao {

    void insert(RecentSearchEntity recentSearch);

    ArrayList<RecentSearchEntity> getAll();

    c0_2 observeAll();

}
