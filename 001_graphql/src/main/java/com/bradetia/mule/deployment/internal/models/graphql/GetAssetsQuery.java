/*
 * Defines a GraphQL query for the Apollo Java runtime that asks for the assets matching one group
 * id and one asset id, and turns the JSON reply back into typed objects. GetAssetsQuery holds the
 * two required string variables in a Variables object, supplies the minified query text, operation
 * id and name, and gives the runtime Data.Mapper. That mapper reads the "assets" list and builds
 * one Asset per element through Asset.Mapper. Data and Asset are immutable value objects with
 * builders, marshallers that write them back in the same field order, and memoized toString and
 * hashCode. Callers build the query through the constructor or Builder, then execute it with an
 * Apollo client or call parse on a raw response body.
 */
package com.bradetia.mule.deployment.internal.models.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAssetsQuery implements Query<GetAssetsQuery.Data, Optional<GetAssetsQuery.Data>, GetAssetsQuery.Variables> {
  public static final String OPERATION_ID = "66dff11c4d37e471db9ecbb2f6e3b8070bcb497bdad2eaaf8e7fba9ee1002b06";

  /**
   * The whitespace of the multi-line text is compacted once, at class load, so every request sends
   * the same short document; its two variable names must match the keys written by
   * Variables.marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAssets($asset_id: String!, $group_id: String!) {\n"
      + "  assets(asset: {groupId: $group_id, assetId: $asset_id}) {\n"
      + "    __typename\n"
      + "    assetId\n"
      + "    version\n"
      + "    versionGroup\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAssets";
    }
  };

  private final GetAssetsQuery.Variables variables;

  /**
   * Both ids are checked at once, so a null fails here with a NullPointerException instead of
   * later, when the request is serialized.
   */
  public GetAssetsQuery(@NotNull String asset_id, @NotNull String group_id) {
    Utils.checkNotNull(asset_id, "asset_id == null");
    Utils.checkNotNull(group_id, "group_id == null");
    this.variables = new GetAssetsQuery.Variables(asset_id, group_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Optional<GetAssetsQuery.Data> wrapData(GetAssetsQuery.Data data) {
    // A response without a data object becomes Optional.empty() rather than null, so callers
    // always get a non-null wrapper.
    return Optional.ofNullable(data);
  }

  @Override
  public GetAssetsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAssetsQuery.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call; it carries its own nested Asset.Mapper.
    return new GetAssetsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Shortcut methods
  public @NotNull Response<Optional<GetAssetsQuery.Data>> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters
  )  throws IOException {
    // Reads the whole response body from source and maps its data with this query's own mapper;
    // the scalar adapters only matter for custom scalars, and this query uses none.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public @NotNull Response<Optional<GetAssetsQuery.Data>> parse(@NotNull BufferedSource source)
      throws IOException {
    // The default adapters are enough here because every field in the selection is a plain String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The setters do not check their arguments; a missing or null id only surfaces in build, which
   * throws before any query object exists.
   */
  public static final class Builder {
    private @NotNull String asset_id;

    private @NotNull String group_id;

    Builder() {
    }

    public Builder asset_id(@NotNull String asset_id) {
      this.asset_id = asset_id;
      return this;
    }

    public Builder group_id(@NotNull String group_id) {
      this.group_id = group_id;
      return this;
    }

    public GetAssetsQuery build() {
      Utils.checkNotNull(asset_id, "asset_id == null");
      Utils.checkNotNull(group_id, "group_id == null");
      return new GetAssetsQuery(asset_id, group_id);
    }
  }

  /**
   * Holds the values bound to $asset_id and $group_id; the fields are final, so one query instance
   * always sends the same pair.
   */
  public static final class Variables extends Operation.Variables {
    final @NotNull String asset_id;

    final @NotNull String group_id;

    /**
     * The LinkedHashMap keeps asset_id ahead of group_id in insertion order, and transient leaves
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String asset_id, @NotNull String group_id) {
      this.asset_id = asset_id;
      this.group_id = group_id;
      this.valueMap.put("asset_id", asset_id);
      this.valueMap.put("group_id", group_id);
    }

    public @NotNull String asset_id() {
      return asset_id;
    }

    public @NotNull String group_id() {
      return group_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The returned view is read-only, so code outside cannot change the values a request will
      // carry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both values as GraphQL strings under the names the query document declares;
          // renaming either side breaks the binding.
          writer.writeString("asset_id", asset_id);
          writer.writeString("group_id", group_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single "assets" list field; its argument map mirrors the query's asset object,
     * with each value a Variable reference that the runtime resolves from Variables. The true flag
     * marks the list as optional, so a null list is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("assets", "assets", new UnmodifiableMapBuilder<String, Object>(1)
        .put("asset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("groupId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "group_id")
          .build())
          .put("assetId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "asset_id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Optional.ofNullable turns a null list into an empty Optional; elements inside the list may
     * still be null, as the builder's mutator path shows.
     */
    final Optional<List<Asset>> assets;

    /**
     * The hashCode value is stored before its flag, and both are volatile, so a thread that sees
     * the flag set also sees the value; a race at worst computes the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Asset> assets) {
      this.assets = Optional.ofNullable(assets);
    }

    /**
     * Retrieve the Assets, if present
     */
    public Optional<List<Asset>> getAssets() {
      return this.assets;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent list is written back as a JSON null, matching how the mapper reads it.
          writer.writeList($responseFields[0], assets.isPresent() ? assets.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each element is cast to Asset and written through its own marshaller, field by
                // field in its declared order.
                listItemWriter.writeObject(((Asset) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "assets=" + assets
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssetsQuery.Data) {
        GetAssetsQuery.Data that = (GetAssetsQuery.Data) o;
        // Optionals compare their lists element by element, so two Data objects with equal asset
        // lists are equal, and two with no list are equal too.
        return this.assets.equals(that.assets);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with no assets Optional.empty() hashes to 0, so h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= assets.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Unwraps the Optional so the new builder starts with the same list, or with null when there
      // was none.
      return new Builder()
        .assets(this.assets.isPresent() ? this.assets.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable List<Asset> assets;

      Builder() {
      }

      public Builder assets(@Nullable List<Asset> assets) {
        this.assets = assets;
        return this;
      }

      /**
       * Turns each current Asset into a builder (null elements stay null), lets the mutator edit,
       * add or remove them, then rebuilds every one. If no list was set, the mutator starts from
       * an empty list, so even a no-op edit turns an absent list into an empty one. A builder
       * missing a field makes this throw.
       */
      public Builder assets(@NotNull Mutator<List<Asset.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final List<Asset.Builder> builders = new ArrayList<>();
        if (this.assets != null) {
          for (Asset item : this.assets) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        final List<Asset> assets = new ArrayList<>();
        for (Asset.Builder item : builders) {
          assets.add(item != null ? item.build() : null);
        }
        this.assets = assets;
        return this;
      }

      public GetAssetsQuery.Data build() {
        return new GetAssetsQuery.Data(assets);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetAssetsQuery.Data> {
      /**
       * One Asset.Mapper is created per Data.Mapper and reused for every element of the list.
       */
      final Asset.Mapper assetFieldMapper = new Asset.Mapper();

      @Override
      public GetAssetsQuery.Data map(ResponseReader reader) {
        // readList yields null when the field is null in the response, which the Data constructor
        // turns into an empty Optional; each element is read as a nested object.
        final List<Asset> assets = reader.readList($responseFields[0], new ResponseReader.ListReader<Asset>() {
          @Override
          public Asset read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Asset>() {
              @Override
              public Asset read(ResponseReader reader) {
                return assetFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAssetsQuery.Data(assets);
      }
    }
  }

  public static class Asset {
    /**
     * All four fields are declared non-optional (the false flag); the array index of each is what
     * the marshaller and Mapper use, so reordering here must be matched in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("assetId", "assetId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("versionGroup", "versionGroup", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Retrieve the GraphQL type name
     */
    public @NotNull String get__typename() {
      return this.__typename;
    }

    @NotNull
    final String assetId;

    /**
     * Retrieve the Asset Id
     */
    public @NotNull String getAssetId() {
      return this.assetId;
    }

    @NotNull
    final String version;

    /**
     * Retrieve the Asset Version
     */
    public @NotNull String getVersion() {
      return this.version;
    }

    @NotNull
    final String versionGroup;

    /**
     * Retrieve the Asset VersionGroup
     */
    public @NotNull String getVersionGroup() {
      return this.versionGroup;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked, so a response element missing any of them fails mapping with a
     * NullPointerException.
     */
    public Asset(@NotNull String __typename, @NotNull String assetId, @NotNull String version,
        @NotNull String versionGroup) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.assetId = Utils.checkNotNull(assetId, "assetId == null");
      this.version = Utils.checkNotNull(version, "version == null");
      this.versionGroup = Utils.checkNotNull(versionGroup, "versionGroup == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], assetId);
          writer.writeString($responseFields[2], version);
          writer.writeString($responseFields[3], versionGroup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Asset{"
          + "__typename=" + __typename + ", "
          + "assetId=" + assetId + ", "
          + "version=" + version + ", "
          + "versionGroup=" + versionGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Asset) {
        Asset that = (Asset) o;
        return this.__typename.equals(that.__typename)
         && this.assetId.equals(that.assetId)
         && this.version.equals(that.version)
         && this.versionGroup.equals(that.versionGroup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // counts: swapping assetId and version values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        h *= 1000003;
        h ^= versionGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All four fields are copied, so calling build on the result without changes always succeeds
     * and yields an equal Asset.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .assetId(this.assetId)
        .version(this.version)
        .versionGroup(this.versionGroup);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String assetId;

      private @NotNull String version;

      private @NotNull String versionGroup;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder assetId(@NotNull String assetId) {
        this.assetId = assetId;
        return this;
      }

      public Builder version(@NotNull String version) {
        this.version = version;
        return this;
      }

      public Builder versionGroup(@NotNull String versionGroup) {
        this.versionGroup = versionGroup;
        return this;
      }

      /**
       * The checks run before the constructor's own, so any unset field throws here, naming that
       * field.
       */
      public Asset build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(assetId, "assetId == null");
        Utils.checkNotNull(version, "version == null");
        Utils.checkNotNull(versionGroup, "versionGroup == null");
        return new Asset(__typename, assetId, version, versionGroup);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Asset> {
      @Override
      public Asset map(ResponseReader reader) {
        // Reads the fields by array index, in the same order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String assetId = reader.readString($responseFields[1]);
        final String version = reader.readString($responseFields[2]);
        final String versionGroup = reader.readString($responseFields[3]);
        return new Asset(__typename, assetId, version, versionGroup);
      }
    }
  }
}
