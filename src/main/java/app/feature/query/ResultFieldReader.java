package app.feature.query;

import g.c.a.j.m;

/**
 * Adapter that parses the result object with the shared resultFieldMapper of FeaturesDetailsQuery's
 * GetFeaturesMapper.
 */
public class ResultFieldReader implements m.c {

    public final FeaturesDetailsQuery.GetFeatures.GetFeaturesMapper mapper;

    public ResultFieldReader(FeaturesDetailsQuery.GetFeatures.GetFeaturesMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m reader) {
        return mapper.resultFieldMapper.a(reader);
    }
}
