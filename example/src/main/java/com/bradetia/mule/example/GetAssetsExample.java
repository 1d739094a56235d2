/*
 * Builds a GetAssetsQuery from an asset id and a group id, and prints its name, document and
 * variables. It then parses a saved JSON answer from a file and prints each asset and each error
 * it holds.
 */
package com.bradetia.mule.example;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.bradetia.mule.deployment.internal.models.graphql.GetAssetsQuery;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Optional;
import okio.BufferedSource;
import okio.Okio;

/**
 * Builds the query for an asset and reads a saved answer of the endpoint from a file.
 */
public class GetAssetsExample {

    public static void main(final String[] args) throws IOException {
        // Exactly three arguments are needed; otherwise the usage line goes to standard error and
        // the program exits with status 2.
        if (args.length != 3) {
            System.err.println("usage: GetAssetsExample <asset id> <group id> <answer.json>");
            System.exit(2);
        }
        final GetAssetsQuery query = GetAssetsQuery.builder().asset_id(args[0]).group_id(args[1]).build();
        System.out.println("operation: " + query.name().name());
        System.out.println("document:  " + query.queryDocument());
        System.out.println("variables: " + query.variables().valueMap());

        final Response<Optional<GetAssetsQuery.Data>> response;
        // Try-with-resources closes the file once parse returns. response is declared outside the
        // block so it stays usable afterward.
        try (BufferedSource answer = Okio.buffer(Okio.source(new File(args[2])))) {
            response = query.parse(answer);
        }
        // flatMap turns an absent data object or an absent assets list into one empty list, so an
        // errors-only answer prints no assets instead of throwing.
        for (GetAssetsQuery.Asset asset : response.data().flatMap(GetAssetsQuery.Data::getAssets)
                .orElse(Collections.emptyList())) {
            System.out.println(asset);
        }
        for (Error error : response.errors()) {
            System.out.println("error: " + error.message());
        }
    }
}
