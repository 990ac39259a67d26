/*
 * Cordova plugin that handles the "get" action by building a string from the manufacturer, the
 * model, a serial or settings ID and a caller-supplied suffix, then sends it back through the
 * callback.
 */
package com.elbedex.custom;

import android.os.Build;
import android.provider.Settings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DeviceIdPlugin extends CordovaPlugin 
{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException 
    {
        // Any action other than "get" returns false, which tells Cordova the action is not handled
        // here.
        boolean ret = true;

        if (action.equals("get")) 
        {
            try 
            {
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append(Build.MANUFACTURER);
                stringBuilder.append("_");
                stringBuilder.append(Build.MODEL);
                stringBuilder.append("_");

                // When the serial reads "unknown", the secure settings value stored under
                // "android_id" is used instead.
                if(Build.SERIAL.equals("unknown") == true)
                {
                    stringBuilder.append(Settings.Secure.getString(cordova.getActivity().getContentResolver(), "android_id"));
                }
                else
                {
                    stringBuilder.append(Build.SERIAL);
                }

                // The first argument is appended with no separator, so "M_D_S" plus "x" gives
                // "M_D_Sx"; a missing argument throws JSONException, which is reported as an
                // error.
                stringBuilder.append(args.getString(0));
                callbackContext.success(stringBuilder.toString());
            } 
            catch (JSONException error) 
            {
                callbackContext.error("Failed to get device id");
            }
        } 
        else 
        {
            ret = false;
        }

        return ret;
    }      
}
