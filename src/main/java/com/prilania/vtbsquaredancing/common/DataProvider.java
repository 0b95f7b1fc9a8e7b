/*
 * Supplies the fixed list of dance categories, in display order; each entry is a VideoEntity
 * holding only a title and the pid used to ask the server for that category's videos.
 */
package com.prilania.vtbsquaredancing.common;

import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    /**
     * @return the ten video categories of the server (title and pid only)
     */
    public static List<VideoEntity> getListOne() {
        String[][] items = {{"健身操", "iqy_a_19rrhw8gpp"}, {"民族舞", "iqy_m_207864214"},
                {"水兵舞", "iqy_a_19rrhxps2h"}, {"恰恰", "iqy_a_19rrhl3s7h"}, {"鬼步舞", "iqy_a_19rrhl3rft"},
                {"扇子舞", "iqy_a_19rrhm2k5d"}, {"曳步舞", "iqy_a_19rrhn7q1b"}, {"交谊舞", "iqy_a_19rrhp4v9x"},
                {"藏族舞", "iqy_a_19rrhr6c3z"}, {"佳木斯", "iqy_m_207864389"}};
        List<VideoEntity> list = new ArrayList<>();
        for (String[] item : items) {
            // The other fields stay null or 0, because a category has no image, time, view count
            // or vid.
            list.add(new VideoEntity(item[0], null, null, null, 0, item[1], null));
        }
        return list;
    }
}
