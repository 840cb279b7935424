package app.display;

import io.miniapp.core.openplatform.common.apis.data.CustomMethodsParams;
import io.miniapp.core.openplatform.common.apis.data.InlineButtonCallbackParams;
import io.miniapp.core.openplatform.common.apis.data.LaunchParams;

import java.util.List;
import java.util.Map;

import mp.c_2;

/**
 * Every call takes a trailing continuation and returns a plain Object. Callers must cast results,
 * since the interface fixes no result types.
 */
public interface BotApi {
    Object updateRequest(String method, String params, c_2 continuation);

    Object postRequest(String method, String params, c_2 continuation);

    Object sendRequest(String key, String value, c_2 continuation);

    Object getInfo(String key, c_2 continuation);

    Object getStatus(String key, c_2 continuation);

    Object handleInlineButton(InlineButtonCallbackParams info, c_2 continuation);

    Object cancelRequest(String msgId, c_2 continuation);

    Object getBotInfo(String key, c_2 continuation);

    Object launch(LaunchParams params, c_2 continuation);

    Object callCustomMethod(CustomMethodsParams method, c_2 continuation);

    Object sendList(List list, c_2 continuation);

    Object sendMap(Map map, c_2 continuation);
}
