/*
 * Lets Retrofit methods declared to return Unit accept any response body and discard its contents.
 */
package app.display

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 是retrofit提供了返回值Unit的转换器
 */
internal object UnitConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>?{
      // Returning null for any other type makes Retrofit try the next registered converter
      // factory.
      return if (type == Unit::class.java) UnitResponseConverter else null
    }

    object UnitResponseConverter : Converter<ResponseBody, Unit> {
        override fun convert(value: ResponseBody) {
            // The body is closed without being read, which releases the underlying connection.
            value.close()
        }
    }

}
