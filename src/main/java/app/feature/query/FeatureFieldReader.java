/*
 * Adapts a Result.ResultMapper into an object reader that parses one feature through the mapper's
 * shared featureFieldMapper; ResultMapper builds one of these for each list item.
 */
package app.feature.query;

import com.apollographql.apollo.api.ResponseReader;

public class FeatureFieldReader implements ResponseReader.ObjectReader {

    public final FeaturesDetailsQuery.Result.ResultMapper mapper;

    public FeatureFieldReader(FeaturesDetailsQuery.Result.ResultMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.featureFieldMapper.map(reader);
    }
}
