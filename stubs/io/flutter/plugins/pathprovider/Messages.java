// Stand-in for Flutter's path_provider plugin messages: a_2 is the host API (PathProviderApi), a(error) wraps an
// error as the list the channel sends back.
package io.flutter.plugins.pathprovider;

import android.util.Log;

import java.util.ArrayList;

public final class Messages {
    private Messages() {
    }

    public interface a_2 {
    }

    public static ArrayList<Object> a(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
