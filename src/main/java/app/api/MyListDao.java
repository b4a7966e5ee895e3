package app.api;

import api.response.BaseDao;
import app.dive.entity.MyList;
import app.mylist.ui.ListTransaction;
import o1.c0_2;
import qi.l_2;
import ti.d_2;

import java.util.List;

public interface MyListDao extends BaseDao<MyList> {
    /**
     * Types are bytes; the list type is read back by narrowing a short, so values must fit in a
     * byte.
     */
    Object getByType(byte type, d_2<? super List<MyList>> continuation);

    c0_2 observeAll();

    Object deleteAll(d_2<? super l_2> continuation);

    Object countByType(byte type, d_2<? super Integer> continuation);

    Object getById(long id, d_2<? super MyList> continuation);

    Object deleteByIds(List<Long> list, d_2<? super l_2> continuation);

    Object saveAll(List list, ListTransaction transaction);
}
