// Stand-in for the app SDK's store of the goods.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;

import java.util.ArrayList;
import java.util.List;

public class DataSaveUtils {
    private static final DataSaveUtils instance = new DataSaveUtils();
    private final List<Gds> gds = new ArrayList<>();

    public static DataSaveUtils getInstance() {
        return instance;
    }

    public void saveAllGds(List<Gds> list) {
        gds.clear();
        gds.addAll(list);
    }

    public List<Gds> getAllGds() {
        return new ArrayList<>(gds);
    }
}
