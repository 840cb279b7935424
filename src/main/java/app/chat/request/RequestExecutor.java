package app.chat.request;

import mp.c_2;

public interface RequestExecutor {

    /**
     * The result type is Object; callers cast it to what they expect.
     */
    Object execute(Request request, c_2 $completion);
}
