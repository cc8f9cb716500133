/*
 * Robolectric tests check the built app: that this package defines the C2D_MESSAGE permission with
 * signature protection and also requests it, and that every field of R.drawable and R.raw, checked
 * first by entry, loads as a drawable or opens as a raw stream with at least one byte.
 */
package com.fenvitia.lwpgallery;

import static org.junit.Assert.*;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void declaresAndRequestsC2dMessage() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PermissionInfo p = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.fenvitia.lwpgallery", p.packageName);
        // Signature protection lets the system grant the permission only to apps signed with the
        // same certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
        String[] requested = pm.getPackageInfo(p.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void packagesEveryDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(entry(f), null));
        }
    }

    @Test
    public void packagesEveryRaw() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            // read returns -1 at end of stream, so an empty raw file fails here.
            assertTrue(res.openRawResource(entry(f)).read() >= 0);
        }
    }

    /** The field's id, once its entry's name and type match the field and its class. */
    private int entry(Field f) throws Exception {
        int id = f.getInt(null);
        assertEquals(f.getName(), res.getResourceEntryName(id));
        // A field of R.raw, for example, must name a resource of type "raw".
        assertEquals(f.getDeclaringClass().getSimpleName(), res.getResourceTypeName(id));
        return id;
    }
}
