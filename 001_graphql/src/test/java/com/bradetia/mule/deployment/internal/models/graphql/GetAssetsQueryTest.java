/*
 * Checks the generated GraphQL query for assets: how it is built, what variables it sends, and
 * what it reads back. The shared QUERY parses JSON answers through the parse helper. Most tests
 * feed it DATA, a two-asset answer, or a variant of it. Together they cover building by
 * constructor and by builder, the operation id, rejection of null ids, writing parsed data back to
 * JSON, an errors-only answer, a missing field, and copies changed through the data builder.
 */
package com.bradetia.mule.deployment.internal.models.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.apollographql.apollo.api.OperationDataJsonSerializer;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.api.internal.json.JsonWriter;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;
import java.util.Optional;

import okio.Buffer;

import org.junit.Test;

public class GetAssetsQueryTest {
  /**
   * The round-trip test compares serialized output to this exact string, so the key order, the
   * __typename entries and the absence of whitespace all matter. Both assets share an assetId, so
   * the tests tell them apart by version.
   */
  private static final String DATA = "{\"data\":{\"assets\":["
      + "{\"__typename\":\"Asset\",\"assetId\":\"orders-api\",\"version\":\"1.0.0\",\"versionGroup\":\"v1\"},"
      + "{\"__typename\":\"Asset\",\"assetId\":\"orders-api\",\"version\":\"2.1.0\",\"versionGroup\":\"v2\"}]}}";

  /**
   * Built by the constructor, while the first test uses the builder, so comparing the two checks
   * that both paths give the same variables.
   */
  private static final GetAssetsQuery QUERY = new GetAssetsQuery("orders-api", "acme");

  /**
   * The query parses from a buffered source rather than a String, so the text is first written as
   * UTF-8 into an okio Buffer.
   */
  private static Response<Optional<GetAssetsQuery.Data>> parse(String json) throws IOException {
    return QUERY.parse(new Buffer().writeUtf8(json));
  }

  @Test
  public void buildsTheQueryWithItsDocumentNameIdAndVariables() throws Exception {
    GetAssetsQuery built = GetAssetsQuery.builder().asset_id("orders-api").group_id("acme").build();
    // The builder and the constructor must map the same variable names to the same values.
    assertEquals(QUERY.variables().valueMap(), built.variables().valueMap());
    assertEquals("query GetAssets($asset_id: String!, $group_id: String!) { assets(asset: {groupId: $group_id, "
        + "assetId: $asset_id}) { __typename assetId version versionGroup } }", built.queryDocument());
    assertEquals("GetAssets", built.name().name());
    StringBuilder sha = new StringBuilder();
    // Recomputes the expected operation id as the lowercase hex SHA-256 of the UTF-8 document. The
    // %02x format keeps leading zeros so each byte gives two characters; for example, byte 0x0a
    // gives "0a", not "a".
    for (byte b : MessageDigest.getInstance("SHA-256").digest(built.queryDocument().getBytes("UTF-8"))) {
      sha.append(String.format("%02x", b));
    }
    assertEquals(sha.toString(), built.operationId());

    Buffer json = new Buffer();
    JsonWriter writer = JsonWriter.of(json);
    // The marshaller writes only the fields, as the expected output shows, so the test opens and
    // closes the enclosing JSON object itself and closes the writer before reading the buffer.
    writer.beginObject();
    built.variables().marshaller().marshal(new InputFieldJsonWriter(writer, ScalarTypeAdapters.DEFAULT));
    writer.endObject();
    writer.close();
    assertEquals("{\"asset_id\":\"orders-api\",\"group_id\":\"acme\"}", json.readUtf8());
  }

  @Test
  public void refusesAMissingId() {
    // assertThrows returns the thrown exception, so its message can be checked. On both the
    // constructor and the builder path, the message names whichever id is missing.
    assertEquals("asset_id == null",
        assertThrows(NullPointerException.class, () -> new GetAssetsQuery(null, "acme")).getMessage());
    assertEquals("group_id == null",
        assertThrows(NullPointerException.class, () -> new GetAssetsQuery("orders-api", null)).getMessage());
    assertEquals("asset_id == null", assertThrows(NullPointerException.class,
        () -> GetAssetsQuery.builder().group_id("acme").build()).getMessage());
    assertEquals("group_id == null", assertThrows(NullPointerException.class,
        () -> GetAssetsQuery.builder().asset_id("orders-api").build()).getMessage());
  }

  @Test
  public void parsesTheAssetsOfAnAnswerAndWritesThemBack() throws Exception {
    // data() is an Optional, and get() is sound here only because DATA carries a data object.
    GetAssetsQuery.Data data = parse(DATA).data().get();
    List<GetAssetsQuery.Asset> assets = data.getAssets().get();
    assertEquals(2, assets.size());
    assertEquals("Asset", assets.get(1).get__typename());
    assertEquals("orders-api", assets.get(1).getAssetId());
    assertEquals("2.1.0", assets.get(1).getVersion());
    assertEquals("v2", assets.get(1).getVersionGroup());
    assertEquals("1.0.0", assets.get(0).getVersion());

    // The second argument is the indent; an empty one gives compact output, which must match DATA
    // character for character.
    assertEquals(DATA, OperationDataJsonSerializer.serialize(data, ""));
  }

  @Test
  public void anAnswerWithoutDataGivesItsErrors() throws Exception {
    // An answer with only errors parses without throwing: data is absent, and each error keeps its
    // message.
    Response<Optional<GetAssetsQuery.Data>> response = parse("{\"errors\":[{\"message\":\"asset not found\"}]}");
    assertFalse(response.data().isPresent());
    assertEquals(1, response.errors().size());
    assertEquals("asset not found", response.errors().get(0).message());
  }

  @Test
  public void refusesAnIncompleteAsset() {
    // Dropping the first asset's version makes the whole parse throw NullPointerException rather
    // than yield an asset without a version.
    assertThrows(NullPointerException.class, () -> parse(DATA.replace("\"version\":\"1.0.0\",", "")));
  }

  @Test
  public void changesACopyThroughTheMutator() throws Exception {
    GetAssetsQuery.Data data = parse(DATA).data().get();
    // The mutator receives the asset builders and changes the first one in place; the assertions
    // below show the original Data keeps its old version.
    GetAssetsQuery.Data changed = data.toBuilder()
        .assets(builders -> builders.get(0).version("1.0.1"))
        .build();
    assertEquals("1.0.1", changed.getAssets().get().get(0).getVersion());
    assertEquals("1.0.0", data.getAssets().get().get(0).getVersion());
    assertNotEquals(data, changed);
    assertNotEquals(data.getAssets().get().get(0), changed.getAssets().get().get(0));

    // An empty mutator rebuilds a copy that equals the original, with equal hash codes down to
    // each asset.
    GetAssetsQuery.Data same = data.toBuilder().assets(builders -> { }).build();
    assertEquals(data, same);
    assertEquals(data.hashCode(), same.hashCode());
    assertEquals(data.getAssets().get().get(1).hashCode(), same.getAssets().get().get(1).hashCode());
    assertEquals(data.getAssets().get().get(1), same.getAssets().get().get(1));
  }
}
