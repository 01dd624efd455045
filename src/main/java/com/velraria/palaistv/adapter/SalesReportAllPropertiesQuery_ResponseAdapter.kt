/*
 * Converts the sales report response between JSON and SalesReportAllPropertiesQuery models. The
 * response is a list of per-property rows, each with an id, a currency and two decimal amounts.
 * Data handles the list with SalesReportAllProperty wrapped as obj().nullable().list().nullable(),
 * so the list itself and each of its items may be null. SalesReportAllProperty reads four nullable
 * fields by key position and leaves any absent field null. Serializing goes through the same
 * wrappers and writes all four keys for each row.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.SalesReportAllPropertiesQuery

object SalesReportAllPropertiesQuery_ResponseAdapter {
  object Data : Adapter<SalesReportAllPropertiesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesReportAllPropertiesQuery.Data {
      var _salesReportAllProperties: List<SalesReportAllPropertiesQuery.SalesReportAllProperty?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() accepts a null list, and the inner one accepts null elements. For
          // example, [{...}, null] becomes a two-item list whose second item is null.
          0 -> _salesReportAllProperties = SalesReportAllProperty.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesReportAllPropertiesQuery.Data(
        salesReportAllProperties = _salesReportAllProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SalesReportAllPropertiesQuery.Data) {
      writer.name("salesReportAllProperties")
      // This wrapper chain matches the one in fromJson, so a null list is written as null and a
      // null item inside it is written as null, and the output stays readable by the reader above.
      SalesReportAllProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.salesReportAllProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("salesReportAllProperties")
  }

  object SalesReportAllProperty : Adapter<SalesReportAllPropertiesQuery.SalesReportAllProperty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesReportAllPropertiesQuery.SalesReportAllProperty {
      var _propertyId: String? = null
      var _currency: String? = null
      var _invoiceAmount: Double? = null
      var _totalAmount: Double? = null
      while (true) {
        // Indexes 2 and 3 are read as doubles, so a JSON number such as 1250 for invoiceAmount
        // becomes 1250.0, while the first two are read as strings.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _invoiceAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesReportAllPropertiesQuery.SalesReportAllProperty(
        propertyId = _propertyId,
        currency = _currency,
        invoiceAmount = _invoiceAmount,
        totalAmount = _totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SalesReportAllPropertiesQuery.SalesReportAllProperty) {
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("invoiceAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.invoiceAmount)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    }

    /**
     * The positions here drive the when branches in fromJson. Adding a field needs both a name
     * here and a matching branch; without the branch, its index falls to else and reading of that
     * row stops at that key.
     */
    val RESPONSE_NAMES: List<String> = listOf("propertyId", "currency", "invoiceAmount", "totalAmount")
  }
}
