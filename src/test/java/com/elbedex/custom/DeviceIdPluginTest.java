/*
 * Tests the device ID plugin under Robolectric: it stores a known Android ID, runs the plugin's
 * "get" action with a suffix argument, and checks the result string captured through an overridden
 * callback.
 */
package com.elbedex.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdPluginTest
{
    /**
     * Kept as a field because the anonymous callback cannot assign to a local variable of the test
     * method.
     */
    private String message;

    @Test
    public void getAnswersDeviceIdWithSuffix() throws Exception
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Fixes the secure "android_id" setting so the expected string can be written exactly.
        Settings.Secure.putString(activity.getContentResolver(), "android_id", "abc123");
        DeviceIdPlugin plugin = new DeviceIdPlugin();
        plugin.cordova = new CordovaInterfaceImpl(activity);
        // Overriding success captures the result synchronously, so the assertion can read it right
        // after execute returns.
        CallbackContext callback = new CallbackContext("1", null)
        {
            @Override
            public void success(String result)
            {
                message = result;
            }
        };

        plugin.execute("get", new JSONArray("[\"-a\"]"), callback);

        // The expected value ends with the stored ID "abc123" followed by the "-a" argument.
        assertEquals("robolectric_robolectric_abc123-a", message);
    }
}
