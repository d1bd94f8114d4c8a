package app.feature.query;

import g.c.a.j.m;

/**
 * Adapter that parses the content object with the shared contentFieldMapper of FeaturesDetailsQuery's
 * FeatureMapper.
 */
public class ContentFieldReader implements m.c {

    public final FeaturesDetailsQuery.Feature.FeatureMapper mapper;

    public ContentFieldReader(FeaturesDetailsQuery.Feature.FeatureMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m reader) {
        return mapper.contentFieldMapper.a(reader);
    }
}
