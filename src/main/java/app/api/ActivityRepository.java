package app.api;

import lj.q1_2;
import sj.k_2;

public interface ActivityRepository {
    k_2 getDataFlow();

    q1_2 getScope();

    k_2 getUpdates();

    k_2 getChanges();
}
