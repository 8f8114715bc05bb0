/*
 * Builds AddressPickerHepler from the app context and checks its parallel lists: provinces, then
 * cities per province, then districts per city, with getBeans holding one entry per province. A
 * level with no entries comes back as a one-item list holding an empty string. The second city's
 * districts and the third province's cities and districts are checked this way.
 */
package com.welmenix.common.utils;

import static org.junit.Assert.assertEquals;

import com.renbenex.profdoctor.AppTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The province, city and district lists from assets/citys.json. */
public class AddressPickerHeplerTest extends AppTest {

    @Test
    public void loadsTheThreeLevelsWithEmptyListsAsBlank() {
        AddressPickerHepler address = new AddressPickerHepler(app());
        assertEquals(Arrays.asList("北京市", "广东省", "澳门特别行政区"), address.getOptions1Items());
        assertEquals(Arrays.asList(Arrays.asList("北京市"), Arrays.asList("广州市", "东莞市"),
                Arrays.asList("")), address.getOptions2Items());
        assertEquals(Arrays.asList("东城区", "西城区", "朝阳区", "海淀区"), address.getOptions3Items().get(0).get(0));
        assertEquals(Arrays.asList("越秀区", "天河区", "海珠区"), address.getOptions3Items().get(1).get(0));
        assertEquals(Collections.singletonList(""), address.getOptions3Items().get(1).get(1));
        assertEquals(Collections.singletonList(Collections.singletonList("")), address.getOptions3Items().get(2));
        assertEquals(3, address.getBeans().size());
    }
}
