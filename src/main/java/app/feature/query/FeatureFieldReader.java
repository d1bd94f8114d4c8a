package app.feature.query;

import g.c.a.j.m;

/**
 * Adapter that parses one list item with the owning ResultMapper's shared featureFieldMapper.
 */
public class FeatureFieldReader implements m.c {

    public final FeaturesDetailsQuery.Result.ResultMapper mapper;

    public FeatureFieldReader(FeaturesDetailsQuery.Result.ResultMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m reader) {
        return mapper.featureFieldMapper.a(reader);
    }
}
